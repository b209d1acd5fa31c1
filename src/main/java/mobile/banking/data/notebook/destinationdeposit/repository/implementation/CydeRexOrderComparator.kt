/*
 * Orders destination-deposit entities by ascending order value, for use when sorting them.
 */
package mobile.banking.data.notebook.destinationdeposit.repository.implementation

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

class CydeRexOrderComparator : Comparator<DestinationDepositDomainEntity> {
    override fun compare(o1: DestinationDepositDomainEntity, o2: DestinationDepositDomainEntity): Int {
        // compareValues places a null order before any set one.
        return compareValues(o1.order, o2.order)
    }
}
