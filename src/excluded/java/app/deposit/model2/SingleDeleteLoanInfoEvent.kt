package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class SingleDeleteLoanInfoEvent(
    val loan: LannoRaDomainEntity
) : LannoRaDestinationEvent {

    /**
     * Computed per read from the loan number, so each loan's delete gets its own name.
     */
    override val eventName: String
        get() = "LannoRaSingleDelete" + loan.loanNumber

    override val errorMessage: String?
        get() = "خطا در حذف تسهیلات " + loan.loanNumber

    override val isErrorDialog: Boolean = true

    override fun toString(): String = "SingleDelete(loan=$loan)"
}
