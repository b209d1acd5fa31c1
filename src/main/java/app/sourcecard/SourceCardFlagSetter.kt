/*
 * Marks a source card for deletion by setting needToDeleted on the passed model itself, then saves
 * it through the repository's card repository and returns that result.
 */
package app.sourcecard

import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.card.common.SourceCardRepositoryImpl as TaldeTroRepository

suspend fun setSourceCardFlag(
    repository: TaldeTroRepository,
    sourceCard: SourceCardResponseDomainModel,
): Any? {
    val localStore = repository.cardRepository
    sourceCard.needToDeleted = true
    return localStore.updateSourceCard(sourceCard)
}
