package billpayment

/**
 * Requests of the bill payment screen; [isPayBill] tells a payment apart from an OTP request.
 */
interface BillPaymentEvent {
    fun eventName(): String

    fun errorMessage(): String

    fun isPayBill(): Boolean
}
