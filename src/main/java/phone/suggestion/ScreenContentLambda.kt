package phone.suggestion

import loan.event.StateEvent

/**
 * The request event of the mobile-number suggestions (DeleteStateEvent) under this package's member
 * names. It is the one StateEvent type with a third set of names (name, error text, flag), so as a
 * loan.event [StateEvent] each member answers with its twin, as OpenDepositRequestEvent and
 * RegisterOtpError do.
 */
interface ScreenContentLambda : StateEvent {
    fun getEventName(): String

    fun getErrorMessage(): String

    fun isCacheable(): Boolean

    override fun getMessage(): String = getErrorMessage()

    override fun getDetail(): String = getEventName()

    override fun isRecoverable(): Boolean = isCacheable()
}
