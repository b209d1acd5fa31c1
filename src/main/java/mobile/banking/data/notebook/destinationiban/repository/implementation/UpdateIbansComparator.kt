/*
 * Orders IBAN entities ascending by their order value; compareValues puts an entity with a null
 * order before any with a set order.
 */
package mobile.banking.data.notebook.destinationiban.repository.implementation

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * کامپاریتور برای مرتب‌سازی لیست بر اساس order
 */
class UpdateIbansComparator : Comparator<DestinationIbanDomainEntity> {
    override fun compare(o1: DestinationIbanDomainEntity, o2: DestinationIbanDomainEntity): Int {
        return compareValues(o1.order, o2.order)
    }
}
