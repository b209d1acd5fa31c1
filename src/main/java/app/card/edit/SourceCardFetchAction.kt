/*
 * Validates a source card, which may be null, with the card data source's validator and returns
 * its zone policy result unchanged.
 */
package app.card.edit

import app.cache2.CardDataSource
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.core.model.card.common.SourceCardResponseDomainModel

class SourceCardFetchAction(
    private val store: CardDataSource,
    private val sourceCard: SourceCardResponseDomainModel?
) {

    suspend operator fun invoke(): ZonePolicyResult {
        return store.validator.validateCard(sourceCard)
    }
}
