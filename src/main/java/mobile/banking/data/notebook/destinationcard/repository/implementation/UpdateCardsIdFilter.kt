/*
 * Predicate that keeps only cards whose id is in the given list, such as the ids collected during
 * a batch update.
 */
package mobile.banking.data.notebook.destinationcard.repository.implementation

import java.util.ArrayList

import mobile.core.model.notebook.DestinationCardDomainEntity

internal class UpdateCardsIdFilter(val cardIds: ArrayList<Long>) :
    Function1<DestinationCardDomainEntity, Boolean> {
    override fun invoke(card: DestinationCardDomainEntity): Boolean {
        return cardIds.contains(card.id)
    }
}
