package app.zaltarex.list

import mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel
import kotlinx.coroutines.delay

/**
 * Waits briefly, then asks the view model to fetch the packages.
 */
internal class DelayedFetch(
    private val viewModel: ZaltaRexListViewModel
) {
    suspend fun fetchPackages() {
        // Waits 250 ms before fetching the packages.
        delay(250L)
        viewModel.fetchPackages()
    }
}
