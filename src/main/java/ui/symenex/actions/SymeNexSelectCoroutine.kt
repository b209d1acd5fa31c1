package ui.symenex.actions

import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Coroutine that emits a destination card into the view model.
 *
 * This function emits the given destination card to the pending delete state in the view model.
 *
 * @param viewModel The view model for the destination card list.
 * @param symeNex The destination card entity to emit.
 */
suspend fun selectSymeNex(
    viewModel: SymeNexListViewModel,
    symeNex: DestinationCardDomainEntity
) {
    // emit may suspend until the value is accepted, so the caller waits on pendingDelete
    // rather than firing and forgetting.
    viewModel.pendingDelete.emit(symeNex)
}
