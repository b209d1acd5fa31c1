/*
 * Collects the saved REFRESH_LIST_KEY flag, starting false, into SelectFlowCollector's refresh
 * branch; never returns normally.
 */
package app.compose.alsavio

import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel

suspend fun RefreshListCollector(viewModel: AlsaVioSelectViewModel): Nothing =
    viewModel.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
        .collect(SelectFlowCollector(viewModel, 0))
