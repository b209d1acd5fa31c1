/*
 * Waits 250 ms, then asks the view model to fetch for the purpose held in the ui state at that
 * moment.
 */
package app.notebook.search

import app.notebook.search2.NotebookFetchEvent
import kotlinx.coroutines.delay
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel

suspend fun SearchPurposeEmitter(viewModel: NotebookSearchViewModel) {
    delay(250)
    viewModel.setStateEvent(NotebookFetchEvent(viewModel.uiStateFlow.value.purposeType))
}
