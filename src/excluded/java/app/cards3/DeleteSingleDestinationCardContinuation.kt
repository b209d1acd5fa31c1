package app.cards3

import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.core.model.notebook.DestinationCardDomainEntity
import request.DeleteDestinationCardRequest
import webservice.WebServiceClient

suspend fun deleteSingleDestinationCard(
    repository: DestinationCardRepositoryImpl2,
    destinationCard: DestinationCardDomainEntity
) {
    // The remote client must be a WebServiceClient whose webService is a
    // DestinationCardWebService, otherwise the casts throw.
    val client = repository.remote.client as WebServiceClient
    (client.webService as DestinationCardWebService).deleteSingleDestinationCard(
        client.header(),
        DeleteDestinationCardRequest(destinationCard.mbsId)
    )
}
