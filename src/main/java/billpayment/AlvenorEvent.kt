/*
 * Carries an optional card record, bill id and amount as a bill-payment event whose isPayBill is
 * false.
 */
package billpayment

import mobile.banking.entity.EncryptedRecord2

data class AlvenorEvent(
    val card: EncryptedRecord2?, val billId: String?, val amount: Long?
) : BillPaymentEvent {
    override fun eventName(): String = "BillPaymentStateEvent:AlvenorStateEvent"
    override fun errorMessage(): String = "خطا در درخواست رمز پویا"
    override fun isPayBill(): Boolean = false
}
