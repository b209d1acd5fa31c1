package app.sourcecard

import api.SourceCardApi
import mobile.core.model.card.common.SourceCardResponseDomainModel
import remotestore.RemoteSourceCardStore
import app.deposit.transfer.TaldeTroRepository

/**
 * Sends the remote delete for a card, identified by its source id, with the repository's standard
 * request map.
 */
suspend fun deleteRemoteSourceCard(
    repository: TaldeTroRepository,
    sourceCard: SourceCardResponseDomainModel,
): Any? {
    val remoteStore = repository.remoteStore as RemoteSourceCardStore
    val requestMap = repository.buildHeaders()
    return (remoteStore.api as SourceCardApi).deleteSourceCard(requestMap, sourceCard.mbsNoteBookUniqueId)
}
