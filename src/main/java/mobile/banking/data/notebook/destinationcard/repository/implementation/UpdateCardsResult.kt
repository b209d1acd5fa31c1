/*
 * Upserts a batch of cards into the cache and returns the stored rows mapped back to domain
 * entities, or null if the cache returns null.
 */
package mobile.banking.data.notebook.destinationcard.repository.implementation

import kotlin.jvm.internal.Ref

import mobile.core.model.notebook.DestinationCardDomainEntity

internal suspend fun DestinationCardRepositoryBankUserImpl.updateCardsResult(
    cards: List<DestinationCardDomainEntity>,
    cardIds: ArrayList<Long>,
    maxStoredOrder: Ref.FloatRef,
): List<DestinationCardDomainEntity>? {
    return cacheDataSource.upsertCards(
        cards.map { card ->
            cardIds.add(card.id)
            destinationCardBankUserCacheMapper.mapToEntity(
                if (card.order == null) {
                    // The counter is shared, so unordered cards get consecutive orders: with a
                    // maximum of 5.0, two of them become 6.0 and 7.0.
                    maxStoredOrder.element += 1
                    card.copy(order = maxStoredOrder.element)
                } else {
                    card
                }
            )
        }
    )?.map { card -> destinationCardBankUserCacheMapper.mapFromEntity(card) }
}
