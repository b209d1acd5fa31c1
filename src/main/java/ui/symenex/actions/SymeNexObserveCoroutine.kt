package ui.symenex.actions

import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel

/**
 * Coroutine that observes the text search input and filters the destination cards accordingly.
 *
 * This function listens to changes in the search text field and triggers filtering of the
 * destination cards based on the entered search criteria.
 *
 * @param viewModel The view model for the destination card list.
 */
suspend fun observeSearchText(viewModel: SymeNexListViewModel) {
    // Suspends for as long as searchText is collected; each emission must be a TextFieldValue, as
    // kind 1 casts to it.
    viewModel.searchText.collect(
        SymeNexCollector(
            viewModel = viewModel,
            kind = 1
        )
    )
}
