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

    /** The dialog flag under its first name (LoanFetchCollector reads it): the event's recoverable flag. */
    val isErrorDialog: Boolean get() = isRecoverable()

    override fun toString(): String = "InquiryLoan(loan=$loan)"
}
