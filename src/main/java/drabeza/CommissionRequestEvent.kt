package drabeza

/**
 * The subsidiary-deposit commission request (the add and manage view models' handleEvent): the
 * commission is read from the post-login config (EvdeViaCommissionFlow).
 */
data object CommissionRequestEvent : DepositStateEvent {
    // The text the commission flow shows when the commission cannot be had.
    override fun getErrorMessage(): String = "خطا در بازیابی اطلاعات"

    override fun getEventName(): String = "CommissionRequestEvent"

    override fun isRetryable(): Boolean = true
}

/** The request the commission flow answers (the state event its states carry). */
typealias EvdeViaCommissionParams = DepositStateEvent

/** The commission request's results (EvdeViaCommissionFlow): the commission is there, or not. */
sealed class DepositInquiryResponseState : DrabeZaState() {
    /** The commission stands in the post-login config; the confirm dialog can show it. */
    object CommissionViewState1 : DepositInquiryResponseState()

    /** The commission could not be had, not even after a config fetch. */
    object ErrorViewState1 : DepositInquiryResponseState()
}
