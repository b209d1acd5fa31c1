package app.core.contract

/**
 * Requests handled by one screen (DeleteStateEvent, FetchStateEvent); each names itself and its error text.
 */
sealed interface DepositStateListener {
    val errorMessage: String

    val eventName: String

    val isDelete: Boolean
}
