package app.card.flow2

import androidx.compose.runtime.toMutableStateMap
import app.registry.SourceCardHandler
import mobile.core.model.card.common.SourceCardResponseDomainModel

internal suspend fun pagedCardLoad(
    viewModel: SourceCardStore,
    cardMap: Map<String, SourceCardResponseDomainModel>,
    pageStart: Int,
    pageLimit: Int
): Any? {
    val repository = viewModel.noteBookRepository
    val requestMap = viewModel.buildRequestMap()
    // List order follows the map's iteration order, so pages stay consistent only while the map is
    // unchanged.
    val total = cardMap.toList()
    // Page ends 99 entries after the start, capped at the limit
    val end = minOf(pageStart + 99, pageLimit)
    return (repository.handler as SourceCardHandler).addCardsToNoteBook(
        requestMap,
        total.subList(pageStart, end).toMutableStateMap()
    )
}
