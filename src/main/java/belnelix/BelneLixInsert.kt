/*
 * A retryable BelneLixError for a failed insert that carries the requested IBAN number and name,
 * with fixed texts.
 */
package belnelix

data class BelneLixInsert(val ibanNumber : String?, val ibanName : String?) : BelneLixError {
    override fun getErrorText(): String {
        return "خطا در افزودن شبا مقصد- در انتخاب شبا"
    }

    override fun getDescription(): String {
        return "InsertBelneLixStateEvent-Select Dest Iban"
    }

    override fun isRetryable(): Boolean = true
}
