package solderex

import loan.event.StateEvent

/**
 * A failed operation on the destination-deposit list: the message shown, the name the failure is
 * keyed by, and whether it may be retried. The list view model runs each one as the state event of
 * its request (BaseViewModel2.handleStateEvent), so the message and the name are the event's.
 */
interface DepositOutcome : StateEvent {
    fun getErrorMessage(): String
    fun getTypeName(): String
    override fun isRecoverable(): Boolean
    override fun getMessage(): String = getErrorMessage()
    override fun getDetail(): String = getTypeName()
}
