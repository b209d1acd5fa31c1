package cardactivation

/**
 * Asks for the physical card list again; it carries nothing.
 */
object CardRefreshRequest : ReportCallback {
    override fun getMessage(): String = "خطا در دریافت لیست کارت‌ها"

    override fun getDetail(): String = "IssueCardActivationStateEvent:CardRefreshRequest"

    /**
     * The screen offers a retry of the card list, so this failure is recoverable.
     */
    override fun isRecoverable(): Boolean = true
}
