/*
 * Suspends for 250 ms without blocking the thread, then has the view model run
 * DefaultAppendLoadingUpdater.
 */
package app.flow7

import app.destinationcard.events.DefaultAppendLoadingUpdater
import kotlinx.coroutines.delay
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel

/**
 * Refreshes the card list after a short delay.
 */
class DelayedRefreshCoroutine(private val viewModel: DestinationCardSelectViewModel) {
    suspend fun refreshAfterDelay() {
        // If the calling scope is cancelled during the wait, the action never runs.
        delay(250L)
        viewModel.executeAction(DefaultAppendLoadingUpdater)
    }
}
