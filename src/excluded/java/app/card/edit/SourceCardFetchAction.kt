package app.card.edit

import app.cache2.CardDataSource
import app.telvivio.TelviVioResult
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Runs only the card validator; nothing is loaded or saved here.
 */
class SourceCardFetchAction(
    private val store: CardDataSource,
    private val sourceCard: SourceCardResponseDomainModel?
) {

    suspend operator fun invoke(): TelviVioResult {
        return store.validator.validateCard(sourceCard)
    }
}
