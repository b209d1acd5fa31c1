package app.state2

import loan.event.StateEvent

/**
 * A sim charge confirm event as the StateEvent a result mapper tags its state with (TorviToConfirmViewModel's
 * second PIN request through app.transfer.deposit.ErrorResponseHandler): the event's error text is the
 * message, its name the detail, and a retryable event is recoverable.
 */
class ChargeStateEvent(val event: ReportCallback) : StateEvent {
    override fun getMessage(): String = event.getErrorMessage()

    override fun getDetail(): String = event.getEventName()

    override fun isRecoverable(): Boolean = event.isRetryable()
}
