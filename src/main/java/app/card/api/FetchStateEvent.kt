/*
 * Describes a fetch for a query, with a refresh flag, a tag, error text and a non-recoverable
 * flag.
 */
package app.card.api

data class FetchStateEvent(
    val refresh: Boolean,
    val query: String
) : CardApiHost {

    override fun getDetail() = "LorviNixListStateEvent:FetchStateEvent"

    override fun getMessage() = "خطا در دریافت گزارش واگذاری چک"

    override fun isRecoverable() = false
}
