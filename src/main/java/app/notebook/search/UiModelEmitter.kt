/*
 * Emits the given model to the view model's uiState; it must run in a coroutine because emit is a
 * suspending call.
 */
package app.notebook.search

import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.notebook.search.NotebookCommonSearchUiModel

suspend fun UiModelEmitter(
    viewModel: NotebookSearchViewModel,
    uiModel: NotebookCommonSearchUiModel
) {
    viewModel.uiState.emit(uiModel)
}
