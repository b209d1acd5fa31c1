/*
 * Deletes a source card remotely by passing the repository's built headers and the card's
 * mbsNoteBookUniqueId to the API data source, and returns its raw response.
 */
package app.sourcecard

import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.card.common.SourceCardRepositoryImpl as TaldeTroRepository

suspend fun deleteRemoteSourceCard(
    repository: TaldeTroRepository,
    sourceCard: SourceCardResponseDomainModel,
): Any? {
    val remoteStore = repository.sourceCardApiDataSource
    val requestMap = repository.buildHeaders()
    return remoteStore.deleteSourceCard(requestMap, sourceCard.mbsNoteBookUniqueId)
}
