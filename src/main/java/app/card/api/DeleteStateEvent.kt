/*
 * Carries the ids to delete, along with a tag, error text and a recoverable flag.
 */
package app.card.api

data class DeleteStateEvent(val ids: List<Any>?) : CardApiHost {
    override fun getDetail() = "LorviNixListStateEvent:DeleteStateEvent"

    override fun getMessage() = "خطا در حذف گزارش واگذاری چک"

    override fun isRecoverable() = true
}
