package app.cards3

import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.core.model.notebook.DestinationCardDomainEntity
import destinationcard.DestinationCardDeleteRequest as DeleteDestinationCardRequest
import app.webservice.WebServiceCall as WebServiceClient

suspend fun deleteSingleDestinationCard(
    repository: DestinationCardRepositoryImpl2,
    destinationCard: DestinationCardDomainEntity
) {
    // The remote client (the web-service role of the repository's ViewModelAction) must be a
    // WebServiceClient whose webService is a DestinationCardWebService, otherwise the casts throw.
    val client = repository.domainMapper.target as WebServiceClient
    (client.webService as DestinationCardWebService).deleteSingleDestinationCard(
        client.buildHeaders(),
        DeleteDestinationCardRequest(destinationCard.mbsId)
    )
}
