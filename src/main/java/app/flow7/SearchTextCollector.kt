package app.flow7

import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel

/**
 * Filters the card list whenever the search text changes.
 */
class SearchTextCollector(private val viewModel: DestinationCardSelectViewModel) {
    suspend fun collectSearchText() {
        // This runs until it is cancelled. Every value emitted is filtered, including repeated
        // text.
        viewModel.cardNumberInputState.collect(SelectScreenCollector(viewModel, 1))
    }

}
