/*
 * Destination-event form of the single-loan delete, with the same detail, message and recoverable
 * flag as SingleDeleteLoanEvent, each built from the loan's number.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class SingleDeleteLoanInfoEvent(
    val loan: LannoRaDomainEntity
) : LannoRaDestinationEvent {

    override fun getDetail(): String =
        "LannoRaSingleDelete" + loan.loanNumber

    override fun getMessage(): String? =
        "خطا در حذف تسهیلات " + loan.loanNumber

    override fun isRecoverable(): Boolean = true

    override fun toString(): String = "SingleDelete(loan=$loan)"
}
