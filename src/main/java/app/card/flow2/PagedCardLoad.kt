/*
 * Sends one slice of the card map, in the map's iteration order, to addCardsToSourceNoteBook with
 * the repository's headers.
 */
package app.card.flow2

import androidx.compose.runtime.toMutableStateMap
import mobile.banking.data.card.common.SourceCardRepositoryImpl
import mobile.core.model.card.common.SourceCardResponseDomainModel

internal suspend fun pagedCardLoad(
    viewModel: SourceCardRepositoryImpl,
    cardMap: Map<String, SourceCardResponseDomainModel>,
    pageStart: Int,
    pageLimit: Int
): Any? {
    val repository = viewModel.sourceCardApiDataSource
    val requestMap = viewModel.buildHeaders()
    val total = cardMap.toList()
    // Page ends 99 entries after the start, capped at the limit
    val end = minOf(pageStart + 99, pageLimit)
    // subList throws unless pageStart ≤ end ≤ map size.
    return repository.addCardsToSourceNoteBook(
        requestMap,
        total.subList(pageStart, end).toMutableStateMap()
    )
}
