/*
 * Non-recoverable card activation state event carrying a nullable card number and confirmation
 * code, with fixed message and detail.
 */
package cardactivation

data class ActivateCardStateEvent(
    val cardNumber: String?,
    val confirmationCode: String?
) : ReportCallback {
    override fun getMessage(): String = "خطا در فعال\u200cسازی کارت"

    override fun getDetail(): String = "IssueCardActivationStateEvent:ActivateCardStateEvent"

    override fun isRecoverable(): Boolean = false

}
