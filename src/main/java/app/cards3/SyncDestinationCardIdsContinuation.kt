package app.cards3

import destinationcard.DestinationCardGroupDeletionRequest
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.webservice.WebServiceCall

suspend fun syncDestinationCardIds(
    repository: DestinationCardRepositoryImpl2,
    cards: ArrayList<DestinationCardDomainEntity>
) {
    // The server is addressed by mbsId, not by the local id: the group deletion of the repository's web-service role.
    val client = repository.domainMapper.target as WebServiceCall
    (client.webService as DestinationCardWebService).deleteMultipleDestinationCard(client.buildHeaders(), DestinationCardGroupDeletionRequest(
        cards.mapNotNull { it.mbsId }
    ))
}
