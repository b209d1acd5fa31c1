/*
 * Wraps a card bill-payment request as an event; isPayBill returns true, unlike the OTP and
 * Alvenor events.
 */
package billpayment

import app.billpayment.domain.PayBillWithCardRequestDomainEntity

data class PayBillWithCardEvent(val request: PayBillWithCardRequestDomainEntity) : BillPaymentEvent {
    override fun eventName(): String = "BillPaymentStateEvent::PayBillWithCard"
    override fun errorMessage(): String = "خطا در پرداخت قبض با کارت"
    override fun isPayBill(): Boolean = true
}
