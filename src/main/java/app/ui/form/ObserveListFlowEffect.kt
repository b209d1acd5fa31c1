/*
 * Collects searchQuery and hands each emitted value to SelectFlowCollector's search-input mode.
 */
package app.ui.form

import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel

suspend fun ObserveListFlowEffect(viewModel: BelneLixSelectViewModel) {
    viewModel.searchQuery.collect(
        SelectFlowCollector(viewModel, 1)
    )
}
