/*
 * Wraps an OTP transfer request as a bill-payment event; isPayBill is false, and its error text
 * matches OtpBillPaymentEvent's.
 */
package billpayment

import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity

data class SpecialOtpBillPaymentEvent(val request: OTPTransferRequestDomainEntity) :
    BillPaymentEvent {
    override fun eventName(): String = "BillPaymentStateEvent:SpecialOtpBillPaymentEvent"
    override fun errorMessage(): String = "خطا در درخواست رمز دوم"
    override fun isPayBill(): Boolean = false
}
