/*
 * Waits 250 ms, then sends the view model a destination-fetch-failed event, suspending the caller
 * through both steps.
 */
package app.loan.select

import app.deposit.model2.LannoRaDestinationFetchFailed
import kotlinx.coroutines.delay
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel

class LannoRaSelectDelayAction(private val viewModel: SelectLannoRaViewModel) {
    suspend operator fun invoke() {
        delay(250)
        viewModel.sendEvent(LannoRaDestinationFetchFailed.INSTANCE)
    }
}
