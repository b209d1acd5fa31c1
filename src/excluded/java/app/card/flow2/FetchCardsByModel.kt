package app.card.flow2

import app.registry.SourceCardHandler
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Adds a single card keyed by c_2; a null source yields a one-entry map with null key and value.
 */
internal suspend fun fetchCardsByModel(
    viewModel: SourceCardStore,
    source: SourceCardResponseDomainModel?
): Any? {
    return (viewModel.noteBookRepository.handler as SourceCardHandler).addCardsToNoteBook(
        viewModel.buildRequestMap(),
        linkedMapOf(Pair(source?.cardNumber, source))
    )
}
