package ui.symenex.actions

import app.destinationcard.events.RefreshCardsRequest as LoadSymeNexList
import kotlinx.coroutines.delay
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel

/**
 * Coroutine that refreshes the list of destination cards after a short delay.
 *
 * This function dispatches an action to the view model, triggering a refresh of the list of
 * destination cards, then collects state changes and handles the refresh operation.
 *
 * @param viewModel The view model for the destination card list.
 */
suspend fun refreshDestCards(viewModel: SymeNexListViewModel) {
    // The initial load is dispatched 250 ms after the call, not immediately.
    delay(250L)
    viewModel.dispatchAction(action = LoadSymeNexList)

    // collect never returns while the flow is active, so this suspends until the calling scope is
    // cancelled; each true written under REFRESH_LIST_KEY triggers another load.
    viewModel.savedStateHandle.getStateFlow(
        "REFRESH_LIST_KEY",
        false
    ).collect(SymeNexCollector(viewModel = viewModel, kind = 0))
}
