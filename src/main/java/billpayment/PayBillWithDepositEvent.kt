/*
 * Wraps a deposit bill-payment request as an event; isPayBill is true, as for the card and
 * special-organization events.
 */
package billpayment

import app.billpayment.domain.PayBillWithDepositRequestDomainEntity

data class PayBillWithDepositEvent(val request: PayBillWithDepositRequestDomainEntity) : BillPaymentEvent {
    override fun eventName(): String = "BillPaymentStateEvent::PayBillWithDeposit"
    override fun errorMessage(): String = "خطا در پرداخت قبض با سپرده"
    override fun isPayBill(): Boolean = true
}
