package app.loanrequest.model

/**
 * Requests handled by one screen (DownloadContractStateEvent, SignStateEvent); each names itself and its error
 * text.
 */
sealed interface ScreenContentLambda {
    fun getEventName(): String

    fun getMessage(): String

    fun isErrorState(): Boolean
}
