package fingerprintlogin

import loan.event.StateEvent

/**
 * A request of the fingerprint activation screen (FingerPrintLoginViewModel.setStateEvent): its
 * event name, the message shown when it fails and whether that message can be dismissed.
 */
sealed interface FingerPrintLoginStateEvent : StateEvent {
    fun getEventName(): String

    override fun getDetail(): String = getEventName()

    override fun isRecoverable(): Boolean = true
}
