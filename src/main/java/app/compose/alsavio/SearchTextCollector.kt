/*
 * Feeds each search-text value to SelectFlowCollector's filtering branch; never returns normally.
 */
package app.compose.alsavio

import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel

suspend fun SearchTextCollector(viewModel: AlsaVioSelectViewModel): Nothing =
    viewModel.searchText
        .collect(SelectFlowCollector(viewModel, 1))
