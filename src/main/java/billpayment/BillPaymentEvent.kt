package billpayment

import loan.event.StateEvent

/**
 * Requests of the bill payment screen (sealed: the view model dispatches on every kind); [isPayBill] tells a payment apart from an OTP request.
 */
sealed interface BillPaymentEvent : StateEvent {
    fun eventName(): String

    fun errorMessage(): String

    fun isPayBill(): Boolean
    override fun getMessage(): String = errorMessage()
    override fun getDetail(): String = eventName()
    override fun isRecoverable(): Boolean = isPayBill()
}
