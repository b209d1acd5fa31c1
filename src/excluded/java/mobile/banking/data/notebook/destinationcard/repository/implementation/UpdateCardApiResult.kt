package mobile.banking.data.notebook.destinationcard.repository.implementation

import mobile.banking.data.notebook.destinationcard.model.DestinationCardDomainEntity

/**
 * Returns the card it was given, not anything from the server; the request's return value is
 * discarded.
 */
internal suspend fun DestinationCardRepositoryBankUserImpl.updateCardApiResult(
    card: DestinationCardDomainEntity
): DestinationCardDomainEntity {
    apiDataSource.updateDestinationCard(
        destinationCardUpdateRequestApiMapper.mapToEntity(card)
    )
    return card
}
