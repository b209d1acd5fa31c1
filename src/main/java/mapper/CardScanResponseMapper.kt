package mapper

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity

/**
 * Maps the card scan reply to the entity the scan screen fills its form from. The data source hands
 * that entity already (no wire form of the reply stands in the tree), so it is passed on as it is.
 */
class CardScanResponseMapper {
    fun map(response: CardScanResponseDomainEntity): CardScanResponseDomainEntity = response
}
