package app.deposit.open

import loan.event.StateEvent

/**
 * A request of the open-deposit screen (OpenDepositWithInterest, OpenDepositWithoutInterest): its
 * error text, its name and whether a loading state is shown; as a [StateEvent] it answers with them.
 */
sealed interface OpenDepositRequestEvent : StateEvent {
    val errorMessage: String
    val eventName: String
    val showLoading: Boolean
    override fun getMessage(): String = errorMessage
    override fun getDetail(): String = eventName
    override fun isRecoverable(): Boolean = showLoading
}
