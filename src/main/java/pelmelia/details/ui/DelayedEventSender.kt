/*
 * Pauses 250 ms, then asks the held view model to fetch details for the route's pelmeLiaId by
 * sending it a fetch event.
 */
package pelmelia.details.ui

import app.bridge.FetchPelmeLiaDetailsEvent
import kotlinx.coroutines.delay
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel

internal class DelayedEventSender(private val viewModel: PelmeLiaDetailsViewModel) {

    // Waits briefly before requesting the cheque reminder details
    suspend fun sendAfterDelay() {
        delay(250)

        // The id is read only once the delay has finished.
        val requestId = viewModel.detailsRoute.pelmeLiaId

        viewModel.onStateEvent(
            stateEvent = FetchPelmeLiaDetailsEvent(reminderId = requestId)
        )
    }
}
