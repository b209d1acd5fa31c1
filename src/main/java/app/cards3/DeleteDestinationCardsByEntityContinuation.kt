/*
 * Deletes several cards through repository.api by their local ids; an empty list sends no ids.
 */
package app.cards3

import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun deleteDestinationCardsByEntity(
    repository: DestinationCardRepositoryImpl,
    cards: ArrayList<DestinationCardDomainEntity>
) = repository.api.deleteDestinationCardPayments(
    cards.map { it.id }
)
