package app.satchel

import app.satchel.filter.SatchelFilterUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import satchel.domain.FilterSatchelRequest

/** The view model's paged satchel search, as loadSatchelFilter asks for it. */
internal val SatchelFilterSharedViewModel.taskDispatcher: SatchelPagedSearch
    get() = SatchelPagedSearch(this)

/**
 * Runs the filter's search on the live path: the view model's search (onSearchClicked) makes its
 * pagingData page through MiroVioSource over the filter's request, 200 items a page, and the request
 * handed to the paging is emitted. A filter that is not valid starts no search, so its loading flag is
 * cleared again through [loadPagedCards]'s update.
 */
internal class SatchelPagedSearch(private val viewModel: SatchelFilterSharedViewModel) {

    fun loadPagedCards(
        request: FilterSatchelRequest,
        onUpdate: (SatchelFilterUiModel) -> Unit
    ): Flow<FilterSatchelRequest> = flow {
        val filter = viewModel.filterModelState.value
        if (filter.isFilterValid()) {
            viewModel.onSearchClicked()
            emit(request)
        } else {
            onUpdate(filter.copy(isLoading = false))
        }
    }
}
