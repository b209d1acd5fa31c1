/*
 * State wrapping a loan list that may be null, which stays distinct from an empty list.
 */
package app.deposit.model2

import mobile.core.model.notebook.LannoRaDomainEntity

data class LoanListResult(
    val loanList: List<LannoRaDomainEntity>?
) : LannoRaStateBase() {

    override fun toString(): String = "LannoRaListSuccess(loanList=$loanList)"
}
