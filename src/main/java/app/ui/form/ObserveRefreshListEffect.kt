/*
 * Collects the saved-state REFRESH_LIST_KEY flag, which starts at false, into
 * SelectFlowCollector's refresh mode.
 */
package app.ui.form

import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel

suspend fun ObserveRefreshListEffect(viewModel: BelneLixSelectViewModel) {
    viewModel.savedStateHandle.getStateFlow(
        "REFRESH_LIST_KEY", false
    ).collect(
        SelectFlowCollector(viewModel, 0)
    )
}
