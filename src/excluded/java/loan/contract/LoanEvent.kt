package loan.contract

/**
 * Requests handled by one screen (DownloadContractStateEvent, RejectStateEvent); each names itself and its error
 * text.
 */
sealed interface LoanEvent {
    fun getErrorMessage(): String

    fun getEventName(): String

    fun isError(): Boolean
}
