package cardactivation

/**
 * Asks for the activation code of the chosen card to be sent again; the card number may be null.
 */
data class CardSelectionInput(
    @JvmField val cardNumber: String?
) : ReportCallback {
    override fun getMessage(): String = "خطا در ارسال مجدد کد"

    override fun getDetail(): String = "IssueCardActivationStateEvent:CardSelectionInput"

    /**
     * A failed resend is reported as final, as the activation request is.
     */
    override fun isRecoverable(): Boolean = false
}
