/*
 * Recoverable event for deleting one loan, whose detail and message both append the loan's number,
 * so each loan yields its own text.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class SingleDeleteLoanEvent(val loan: LannoRaDomainEntity) : LannoRaEvent {

    override fun getDetail(): String =
        "LannoRaSingleDelete" + loan.loanNumber

    override fun getMessage(): String? =
        "خطا در حذف تسهیلات " + loan.loanNumber

    override fun isRecoverable(): Boolean = true

    override fun toString(): String = "SingleDelete(loan=$loan)"
}
