package zaldarex

import loan.event.StateEvent

/**
 * The request events of the cheque reminder list filter (PelmeLiaValidateEvent names itself
 * "PelmeLiaFilterStateEvent:ValidateStateEvent") under their own member names: name, error text and
 * flag. As a loan.event [StateEvent] each member answers with its twin, as the other name sets do
 * (phone.suggestion.ScreenContentLambda, loan.event.DomainStateEvent).
 */
interface PelmeLiaFilterStateEvent : StateEvent {
    fun getEventName(): String

    fun getErrorMessage(): String

    fun isValid(): Boolean

    override fun getMessage(): String = getErrorMessage()

    override fun getDetail(): String = getEventName()

    override fun isRecoverable(): Boolean = isValid()
}
