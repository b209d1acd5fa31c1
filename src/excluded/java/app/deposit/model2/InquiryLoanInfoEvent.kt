package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * saveLoan tells whether the inquired loan should also be saved.
 */
data class InquiryLoanInfoEvent(
    val loan: LannoRaDomainEntity,
    val saveLoan: Boolean
) : LannoRaDestinationEvent {

    override val eventName: String = "InquiryLoanInfoStateEvent"

    override val errorMessage: String? = "خطا در استعلام اطلاعات تسهیلات"

    override val isErrorDialog: Boolean = true

    override fun toString(): String = "InquiryLoanInfo(loan=$loan, saveLoan=$saveLoan)"
}
