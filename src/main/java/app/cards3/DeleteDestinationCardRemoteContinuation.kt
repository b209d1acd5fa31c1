/*
 * Deletes one card through repository.api, sending its local id as a single-element list.
 */
package app.cards3

import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun deleteDestinationCardRemote(
    repository: DestinationCardRepositoryImpl,
    destinationCard: DestinationCardDomainEntity
) = repository.api.deleteDestinationCardPayments(
    listOf(destinationCard.id)
)
