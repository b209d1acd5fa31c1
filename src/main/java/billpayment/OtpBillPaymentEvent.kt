/*
 * Wraps an OTP bill-payment request as an event; isPayBill returns false, and its error text
 * matches SpecialOtpBillPaymentEvent's.
 */
package billpayment

import app.billpayment.domain.OtpBillPaymentRequestDomainEntity

data class OtpBillPaymentEvent(val request: OtpBillPaymentRequestDomainEntity) : BillPaymentEvent {
    override fun eventName(): String = "BillPaymentStateEvent:OtpBillPaymentStateEvent"
    override fun errorMessage(): String = "خطا در درخواست رمز دوم"
    override fun isPayBill(): Boolean = false
}
