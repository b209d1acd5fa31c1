package cardactivation

data class ActivateCardStateEvent(
    val cardNumber: String?,
    val confirmationCode: String?
) : ReportCallback {
    override val errorMessage: String
        get() = "خطا در فعال\u200cسازی کارت"

    override val eventName: String
        get() = "IssueCardActivationStateEvent:ActivateCardStateEvent"

    /**
     * Marked non-recoverable, so this failure is reported as final rather than offered for retry.
     */
    override val isRecoverable: Boolean
        get() = false

}
