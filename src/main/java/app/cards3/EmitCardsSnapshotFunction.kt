package app.cards3

import app.webservice.WebServiceCall
import destinationcard.DestinationCardGroupDeletionRequest
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache

/**
 * Sends every cache entry's mbsId, in list order, to the server's group deletion (the repository's
 * web-service role); syncCard deletes the rows locally only after this succeeds.
 */
class EmitCardsSnapshotFunction(
    private val repository: DestinationCardRepositoryImpl2,
    private val entities: List<DestinationCardBankUserCache>
) {
    suspend operator fun invoke() {
        val client = repository.domainMapper.target as WebServiceCall
        (client.webService as DestinationCardWebService).deleteMultipleDestinationCard(client.buildHeaders(), DestinationCardGroupDeletionRequest(
            entities.map { entity -> entity.mbsId }
        ))
    }
}
