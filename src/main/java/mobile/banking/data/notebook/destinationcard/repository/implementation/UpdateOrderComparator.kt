/*
 * Compares destination cards by order, placing cards with a null order before any card with a
 * number.
 */
package mobile.banking.data.notebook.destinationcard.repository.implementation

import kotlin.comparisons.compareValues

import mobile.core.model.notebook.DestinationCardDomainEntity

class UpdateOrderComparator<T> : Comparator<DestinationCardDomainEntity> {
    override fun compare(a: DestinationCardDomainEntity, b: DestinationCardDomainEntity): Int =
        compareValues(a.order, b.order)
}
