/*
 * Predicate matching any loan whose id equals the id of the loan given at construction; all other
 * fields are ignored.
 */
package mobile.banking.data.notebook.otherloan.repository.implementation

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

internal class UpdateShouldDeleteFilter(
    private val lannoRaDomainEntity: OtherLoanDomainEntity
) : (OtherLoanDomainEntity) -> Boolean {

    override fun invoke(it: OtherLoanDomainEntity): Boolean = lannoRaDomainEntity.id == it.id
}
