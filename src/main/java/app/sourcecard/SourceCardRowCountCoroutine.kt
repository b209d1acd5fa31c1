/*
 * Removes one cached card by mapping its domain model to the data form and deleting that from the
 * repository cache.
 */
package app.sourcecard

import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.card.common.SourceCardRepositoryImpl as TaldeTroRepository

class SourceCardRowCountCoroutine(
    private val container: TaldeTroRepository,
    private val sourceCardModel: SourceCardResponseDomainModel,
) {
    suspend fun count(): Int? {
        val cacheEntity =
            container.cardRepository.mapper.toDataModel(sourceCardModel)

        // A null mapping skips the delete and yields null; otherwise the delete's result is
        // returned.
        return cacheEntity?.let {
            container.cardRepository.deleteCached(it)
        }
    }
}
