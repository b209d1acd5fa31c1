/*
 * Refetches for the current purpose each time the saved-state REFRESH_LIST_KEY flag turns true. As
 * a StateFlow it skips repeated true values, and collecting never returns until it is cancelled.
 */
package app.notebook.search

import app.notebook.search2.NotebookFetchEvent
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel

suspend fun RefreshListCollector(viewModel: NotebookSearchViewModel) {
    viewModel
        .savedStateHandle
        .getStateFlow("REFRESH_LIST_KEY", false)
        .collect { shouldRefresh ->
            if (shouldRefresh) {
                viewModel.setStateEvent(NotebookFetchEvent(viewModel.uiStateFlow.value.purposeType))
            }
        }
}
