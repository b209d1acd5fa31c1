/*
 * Wraps a special-organization payment request as a bill-payment event; isPayBill is true and
 * errorMessage returns fixed Persian text.
 */
package billpayment

import bill.payment.PaySpecialOrganizationRequestDomainEntity

data class PaySpecialOrganizationBillEvent(val request: PaySpecialOrganizationRequestDomainEntity) :
    BillPaymentEvent {
    override fun eventName(): String = "BillPaymentStateEvent::PaySpecialOrganizationBill"
    override fun errorMessage(): String = "خطا در پرداخت قبض سازمان های خاص"
    override fun isPayBill(): Boolean = true
}
