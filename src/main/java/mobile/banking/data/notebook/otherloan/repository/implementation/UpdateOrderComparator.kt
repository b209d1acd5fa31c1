/*
 * Sorts loans by ascending order value, with compareValues placing a null order before any
 * non-null one.
 */
package mobile.banking.data.notebook.otherloan.repository.implementation

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

class UpdateOrderComparator : Comparator<OtherLoanDomainEntity> {

    override fun compare(o1: OtherLoanDomainEntity, o2: OtherLoanDomainEntity): Int =
        compareValues(o1.order, o2.order)
}
