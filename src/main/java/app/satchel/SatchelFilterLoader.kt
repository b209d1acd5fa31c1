package app.satchel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import satchel.domain.FilterSatchelRequest

// Marks the filter as loading, then forwards the paged results for the current filter to the collector.
internal suspend fun SatchelFilterSharedViewModel.loadSatchelFilter(
    collector: FlowCollector<FilterSatchelRequest>,
    input: FilterSatchelRequest
) {
    val satchelFilterCurrentState = this.filterModelState.value
    // The state is read before the update, so the copy keeps every other field and only flips
    // isLoading to true.
    updateFilterModel(satchelFilterCurrentState.copy(isLoading = true))
    // This request is built from the state after the loading update, not from input, which is
    // never read here.
    this
        .taskDispatcher
        .loadPagedCards(filterModelState.value.toRequest(), this::updateFilterModel)
        .let { collector.emitAll(it) }
}
