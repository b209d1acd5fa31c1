/*
 * Deletes one card through repository.clear by wrapping its local id in a single-element list.
 */
package app.cards3

import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun deleteDestinationCardIdsFlow(
    repository: DestinationCardRepositoryImpl2,
    destinationCard: DestinationCardDomainEntity
) = repository.clear.deleteDestinationCards(
    listOf(destinationCard.id)
)
