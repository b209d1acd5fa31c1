/*
 * Collects searchQuery with a LannoRaObserver in filter mode (1), so observe suspends for as long
 * as that flow emits.
 */
package app.lannora.screen

import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel

class LannoRaStateObserver(
    private val viewModel: LannoRaListViewModel
) {
    suspend fun observe() {
        viewModel.searchQuery.collect(LannoRaObserver(viewModel, 1))
    }
}
