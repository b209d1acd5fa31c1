package alsavio.list.collect

import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel

/**
 * A suspended function that observes the changes in the text field value and
 * calls the filter function from view model.
 */
suspend fun AlsaVioListViewModel.observeDepositListCoroutine() {
    // Each emitted search value goes through mode 1, which also updates the view model's
    // visibility flag.
    searchQueryFlow
        .collect(AlsaVioCollector(this, 1))
}
