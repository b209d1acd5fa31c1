/*
 * Emits a single loading result that PelmeLiaSource.g builds from LoadingMarker for the search
 * parameters, without fetching any section data.
 */
package app.mapper

import app.flow.PelmeLiaSource
import kotlinx.coroutines.flow.FlowCollector
import app.error.model.LoadingMarker
import app.notebook.search2.NotebookFetchEvent

class SearchResultCollector(
    private val dataSource: PelmeLiaSource,
    private val searchParams: NotebookFetchEvent,
) {

    suspend fun collect(collector: FlowCollector<NotebookSearchResult?>) {
        collector.emit(dataSource.g(searchParams, LoadingMarker))
    }
}
