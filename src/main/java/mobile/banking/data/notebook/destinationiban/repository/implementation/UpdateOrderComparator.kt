/*
 * Sorts IBAN entities ascending by order, the same rule as UpdateIbansComparator; a null order
 * sorts first, and equal orders compare as zero.
 */
package mobile.banking.data.notebook.destinationiban.repository.implementation

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * کامپاریتور برای مرتب‌سازی در updateOrder
 */
class UpdateOrderComparator : Comparator<DestinationIbanDomainEntity> {
    override fun compare(o1: DestinationIbanDomainEntity, o2: DestinationIbanDomainEntity): Int {
        return compareValues(o1.order, o2.order)
    }
}
