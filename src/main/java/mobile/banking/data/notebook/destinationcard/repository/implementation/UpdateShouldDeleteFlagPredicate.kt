/*
 * Matches cards whose mbsId equals the given entity's, so two cards with null mbsIds also match.
 */
package mobile.banking.data.notebook.destinationcard.repository.implementation

import mobile.core.model.notebook.DestinationCardDomainEntity

internal class UpdateShouldDeleteFlagPredicate(val entity: DestinationCardDomainEntity) :
    Function1<DestinationCardDomainEntity, Boolean> {
    override fun invoke(card: DestinationCardDomainEntity): Boolean {
        return card.mbsId == entity.mbsId
    }
}
