/*
 * Sends a card's new name to the web service, keyed by its mbsId with digits normalized, using
 * freshly built headers.
 */
package app.cards3

import destinationcard.DestinationCardUpdateRequestApiEntity
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.banking.util.StringUtils
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.webservice.WebServiceCall

class UpdateCardRemoteSuspend(
	private val repository: DestinationCardRepositoryImpl2,
	private val entity: DestinationCardDomainEntity,
) {
	suspend fun execute(): DestinationCardDomainEntity {
		val mapper = repository.domainMapper.target as WebServiceCall
		val request = DestinationCardUpdateRequestApiEntity(
			mbsUniqueId = entity.mbsId,
			cardName = StringUtils.normalizeDigits(entity.cardName)
		)
		(mapper.webService as DestinationCardWebService).updateDestinationCard(mapper.buildHeaders(), request)
		// The input entity is returned as is and the service reply is ignored. A thrown error
		// reaches the caller's safeApiCall.
		return entity
	}
}
