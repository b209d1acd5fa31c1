package app.notebook.search2

import loan.event.StateEvent

/**
 * An event of the notebook search screen: its name, the error text shown when it fails, and
 * whether a failed run may be retried.
 */
sealed interface NotebookSearchEvent : StateEvent {
    val eventName: String
    val errorMessage: String
    val isRetryable: Boolean
    override fun getMessage(): String = errorMessage
    override fun getDetail(): String = eventName
    override fun isRecoverable(): Boolean = isRetryable
}
