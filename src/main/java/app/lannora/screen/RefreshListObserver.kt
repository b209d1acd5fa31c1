/*
 * Collects REFRESH_LIST_KEY from savedStateHandle, starting at false when unset, with a
 * LannoRaObserver in refresh mode (0).
 */
package app.lannora.screen

import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel

class RefreshListObserver(
    private val viewModel: LannoRaListViewModel
) {
    suspend fun observe() {
        viewModel.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collect(LannoRaObserver(viewModel, 0))
    }

}
