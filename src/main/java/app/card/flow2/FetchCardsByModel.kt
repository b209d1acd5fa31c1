/*
 * Sends a single card to the API data source's addCardsToSourceNoteBook along with the
 * repository's headers.
 */
package app.card.flow2

import mobile.banking.data.card.common.SourceCardRepositoryImpl
import mobile.core.model.card.common.SourceCardResponseDomainModel

internal suspend fun fetchCardsByModel(
    viewModel: SourceCardRepositoryImpl,
    source: SourceCardResponseDomainModel?
): Any? {
    // The one-entry map is keyed by the card's number, so a null source puts a null key and value
    // in it.
    return viewModel.sourceCardApiDataSource.addCardsToSourceNoteBook(
        viewModel.buildHeaders(),
        linkedMapOf(Pair(source?.cardNumber, source)) as Map<String, SourceCardResponseDomainModel>
    )
}
