/*
 * Inquiry event for a loan's remaining debt, keyed by loan number and respite serial. Failures are
 * reported without allowing a retry.
 */
package pridavik

data class InquiryDebtStateEvent(
    //  TODO: Must be control (Nullability)
    val loanNumber: String?,
    val respiteSerial: String?
) : PridaVikInquiryInput {

    override fun getErrorMessage(): String = "خطا در دریافت باقی مانده بدهی تسهیلات"

    override fun isRetryable(): Boolean = false

    override fun getEventName(): String = "PridaVikStateEvent:InquiryDebt"

}
