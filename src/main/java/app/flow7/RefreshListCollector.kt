package app.flow7

import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel

/**
 * Refreshes the card list whenever the saved `REFRESH_LIST_KEY` flag becomes `true`.
 */
class RefreshListCollector(private val viewModel: DestinationCardSelectViewModel) {
    suspend fun collectRefreshRequests() {
        // Suspends for as long as the caller's coroutine stays active, because the state flow
        // never completes.
        viewModel.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collect(SelectScreenCollector(viewModel, 0))
    }
}
