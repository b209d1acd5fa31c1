package app.loan.event

/**
 * Requests handled by one screen (InquiryLoanInfoEvent, InsertLannoRaEvent, UpdateLannoRaEvent); each names itself
 * and its error text.
 */
sealed interface LoanStateEvent {
    fun errorMessage(): String

    fun eventName(): String

    fun isRetryable(): Boolean
}
