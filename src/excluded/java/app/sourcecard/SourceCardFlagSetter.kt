package app.sourcecard

import database.SourceCardDao
import localstore.LocalSourceCardStore
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.deposit.transfer.TaldeTroRepository

/**
 * Marks the card as deleted in the local store through an update, without removing the row.
 */
suspend fun setSourceCardFlag(
    repository: TaldeTroRepository,
    sourceCard: SourceCardResponseDomainModel,
): Any? {
    val localStore = repository.localStore as LocalSourceCardStore
    // Mutates the caller's card object, so the flag is also visible to the caller afterwards.
    sourceCard.deleted = true
    return (localStore.dao as SourceCardDao).update(sourceCard)
}
