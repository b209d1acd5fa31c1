/*
 * Event carrying a nullable loan list, the same shape as LoanListResult but built on
 * LannoRaEventBase.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class LoanListSuccess(
    val loanList: List<LannoRaDomainEntity>?
) : LannoRaEventBase() {

    override fun toString(): String = "LannoRaListSuccess(loanList=$loanList)"
}
