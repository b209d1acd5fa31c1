/*
 * Deletes the given cards through repository.clear, passing each card's local id in list order.
 */
package app.cards3

import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun deleteDestinationCardIds(
    repository: DestinationCardRepositoryImpl2,
    cards: ArrayList<DestinationCardDomainEntity>
) = repository.clear.deleteDestinationCards(
    cards.map { it.id }
)
