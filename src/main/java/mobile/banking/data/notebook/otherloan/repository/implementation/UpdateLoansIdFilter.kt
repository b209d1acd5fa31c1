/*
 * Predicate matching loans whose id appears in the given id list; each check scans that list
 * linearly.
 */
package mobile.banking.data.notebook.otherloan.repository.implementation

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

internal class UpdateLoansIdFilter(
    private val loanIds: ArrayList<Long>
) : (OtherLoanDomainEntity) -> Boolean {

    override fun invoke(it: OtherLoanDomainEntity): Boolean = loanIds.contains(it.id)
}
