package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Carries the loan to inquire about; the error message and dialog flag are fixed for every
 * instance.
 */
data class InquiryLoanEvent(val loan: LannoRaDomainEntity) : LannoRaEvent {

    override fun getDetail(): String = "LannoRaListInquiryLoanStateEvent"

    override fun getMessage(): String? = "خطا در استعلام اطلاعات تسهیلات"

    override fun isRecoverable(): Boolean = true

    override fun toString(): String = "InquiryLoan(loan=$loan)"
}
