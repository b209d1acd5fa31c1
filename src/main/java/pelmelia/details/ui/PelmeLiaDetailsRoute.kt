/*
 * Connects the details view model to the Compose UI. The route collects the view model's queued
 * message, view state and content state as lifecycle-aware state, then either shows the queued
 * message or drops it. It passes the route's id and bank item, along with these states, to the
 * screen. The screen wraps the content in a header layout with a title from a string resource, and
 * sends events back through onEventSent, which the route wires to the view model's onStateEvent.
 */
package pelmelia.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge.ChannelBridge
import app.ui.components.ContentState
import loan.event.ErrorTypes
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import app.bridge.FetchPelmeLiaDetailsEvent as ChequeReminderDetailsStateEvent
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel
import mobile.banking.viewmodel.MessageDialog
import mobile.core.model.general.BankModelResponseDomainItem

@Composable
fun PelmeLiaDetailsRoute(
    model: PelmeLiaDetailsViewModel = hiltViewModel(),
) {
    val response by model.queueFlow.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Until the flow emits, the content starts in the Loading state.
    val uiState by model.uiState.collectAsStateWithLifecycle(initialValue = ContentState.Loading)

    // Only dialog messages are shown; any other queued message is consumed right away
    response?.response?.let { responseContent ->
        if (responseContent.messageType == ErrorTypes.INSTANCE) {
            // The first queued event is removed only when this dialog is dismissed.
            MessageDialog(
                response,
                onDismiss = { model.removeFirstEvent() },
            )
        } else {
            // This is removed during composition, so the queue moves on without any user action.
            model.removeFirstEvent()
        }
    }

    // Both values come from the route that the view model holds, not from the collected state.
    val requestId = model.detailsRoute.pelmeLiaId
    val requestDetails = model.detailsRoute.bank

    PelmeLiaDetailsScreen(
        pelmeLiaId = requestId,
        item = requestDetails,
        channelBridge = viewState,
        contentState = uiState,
        onEventSent = model::onStateEvent
    )
}

@Composable
fun PelmeLiaDetailsScreen(
    pelmeLiaId: Long?,
    item: BankModelResponseDomainItem?,
    channelBridge: ChannelBridge?,
    contentState: ContentState,
    onEventSent: (ChequeReminderDetailsStateEvent) -> Unit,
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.cheque_reminder_details)
    ) {

        PelmeLiaDetailsContent(
            contentState = contentState,
            onEventSent = onEventSent,
            pelmeLiaId = pelmeLiaId,
            channelBridge = channelBridge,
            item = item
        )
    }
}
