package pelmelia.details.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.carousel.ComposeContentLambda
import app.bridge.ChannelBridge
import app.bridge.PelmeLiaDetailsSuccess
import app.callbacks.ComposableLambdaDispatcher
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mob.banking.android.R
import mobile.core.model.general.BankModelResponseDomainItem
import app.bridge.FetchPelmeLiaDetailsEvent as ChequeReminderDetailsStateEvent

/**
 * Body of the cheque reminder details screen: loading, error (retry fetches the same reminder
 * again) or the loaded reminder. The reminder card is ComposeContentLambda's details item (kind 1,
 * with the route's bank for its logo row) and its times follow as ComposableLambdaDispatcher's
 * times list (case 3). Until the view state holds the loaded details, the success state draws
 * nothing.
 */
@Composable
fun PelmeLiaDetailsContent(
    contentState: ContentState,
    onEventSent: (ChequeReminderDetailsStateEvent) -> Unit,
    pelmeLiaId: Long?,
    channelBridge: ChannelBridge?,
    item: BankModelResponseDomainItem?,
) {
    val context = LocalContext.current
    ContentStateView(
        contentState = contentState,
        emptyImage = painterResource(R.drawable.ic_empty),
        retryAction = { onEventSent(ChequeReminderDetailsStateEvent(pelmeLiaId)) },
    ) {
        val details = channelBridge as? PelmeLiaDetailsSuccess
        if (details != null) {
            val detailsCard = rememberComposableLambda(-1208467411, true, ComposeContentLambda(details, item, 1, context))
            val timesList = rememberComposableLambda(-1208467412, true, ComposableLambdaDispatcher(details, 3))
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item(content = detailsCard as @Composable LazyItemScope.() -> Unit)
                item(content = timesList as @Composable LazyItemScope.() -> Unit)
            }
        }
    }
}
