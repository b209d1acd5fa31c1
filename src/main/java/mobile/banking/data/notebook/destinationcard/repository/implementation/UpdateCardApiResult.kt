/*
 * Sends an update for one card to the API through the request mapper and returns the same card it
 * was given.
 */
package mobile.banking.data.notebook.destinationcard.repository.implementation

import mobile.core.model.notebook.DestinationCardDomainEntity

internal suspend fun DestinationCardRepositoryBankUserImpl.updateCardApiResult(
    card: DestinationCardDomainEntity
): DestinationCardDomainEntity {
    apiDataSource.updateDestinationCard(
        destinationCardUpdateRequestApiMapper.mapToEntity(card)
    )
    return card
}
