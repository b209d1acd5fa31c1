package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class SingleDeleteLoanEvent(val loan: LannoRaDomainEntity) : LannoRaEvent {

    /**
     * Built on each read from the loan number, so deletes of different loans get distinct event
     * names.
     */
    override val eventName: String
        get() = "LannoRaSingleDelete" + loan.loanNumber

    /**
     * Appends the loan number so the error names which loan failed to delete.
     */
    override val errorMessage: String?
        get() = "خطا در حذف تسهیلات " + loan.loanNumber

    override val isErrorDialog: Boolean = true

    override fun toString(): String = "SingleDelete(loan=$loan)"
}
