package app.loan.events

/**
 * Requests handled by one screen (DownloadContractStateEvent, FetchStateEvent); each names itself and its error
 * text.
 */
sealed interface ScreenContentLambda {
    fun getErrorMessage(): String

    fun getEventName(): String

    fun isRetryable(): Boolean
}
