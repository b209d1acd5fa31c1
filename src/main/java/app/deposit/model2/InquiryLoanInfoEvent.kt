/*
 * Carries a loan and a saveLoan flag as a destination event whose detail and message are fixed
 * strings and which reports itself recoverable.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class InquiryLoanInfoEvent(
    val loan: LannoRaDomainEntity,
    val saveLoan: Boolean
) : LannoRaDestinationEvent {

    override fun getDetail(): String = "InquiryLoanInfoStateEvent"

    override fun getMessage(): String? = "خطا در استعلام اطلاعات تسهیلات"

    override fun isRecoverable(): Boolean = true

    override fun toString(): String = "InquiryLoanInfo(loan=$loan, saveLoan=$saveLoan)"
}
