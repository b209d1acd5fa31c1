package app.core.contract

import loan.event.StateEvent

/**
 * Requests handled by one screen (DeleteStateEvent, FetchStateEvent); each names itself and its error text.
 * As the view model's state events (the results carry them back, which ends the running event) these
 * are its message and detail; a failed one is not retried.
 */
sealed interface DepositStateListener : StateEvent {
    val errorMessage: String

    val eventName: String

    val isDelete: Boolean

    override fun getMessage(): String = errorMessage

    override fun getDetail(): String = eventName

    override fun isRecoverable(): Boolean = false
}
