/*
 * Builds the wallet list screen in two layers. The route collects the view model's flows as
 * lifecycle-aware state, reacts to the head of its event queue, and passes the result to the
 * screen. The screen receives only state and lambdas and lays the content out under a titled
 * header.
 */
package app.wallet.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.ContentState
import app.ui.layout.appLayoutWithHeader
import app.ui.screens.ScreenContentLambda
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel
import mobile.banking.viewmodel.MessageDialog
import walletevent.WalletEventMarker
import kotlin.Function1 as ValueCallback

@Composable
fun WalletListRoute(
    viewModel: WalletListViewModel,
    onAdd: ValueCallback<Any?, Unit>,
    onSelect: ValueCallback<Any?, Unit>,
    onBack: ValueCallback<Any?, Unit>,
) {
    // The state starts as Loading, so the first frame shows loading content until
    // combinedViewState emits.
    val contentState by viewModel.combinedViewState.collectAsStateWithLifecycle(ContentState.Loading)
    val walletListState by viewModel.walletListFlow.collectAsStateWithLifecycle()
    val error by viewModel.queueFlow.collectAsStateWithLifecycle()
    // This block runs only when the queue head and its response are both non-null. Otherwise
    // neither the dialog nor the SideEffect runs.
    error?.response?.let {
        // Error messages show a dialog with the response's text, and info messages show one with
        // an empty message.
        when(it.messageType) {
           ErrorTypes.INSTANCE ->{
                MessageDialog(it.uiComponentType, it.message)
            }
            DepositInquirySubmitAction.INSTANCE ->{
                // This message type is consumed by removing it from the queue rather than being
                // shown.
                viewModel.removeFirstEvent()
            }
             InfoStatus.INSTANCE ->{
                 MessageDialog(it.uiComponentType,"")
             }
        }
        // SideEffect runs after every successful composition that reaches this branch, so the
        // balance request repeats on each recomposition while a response is queued.
        SideEffect {
            viewModel.getBalancesByUserActionsSecond()
        }
    }

    // The callbacks are renamed on the way in: onSelect becomes onInquiry, onBack becomes
    // onDetails, and the view model handles selection; the content's retry (ScreenContentLambda
    // kind 1 hands this slot to JCContentState as retryAction) asks for the list again, as init does.
    WalletListScreen(
        contentState = contentState,
        wallets = walletListState,
        backNavigation = { viewModel.dispatchEffect(WalletEventMarker) },
        onAdd = onAdd,
        onSelect = viewModel::inquiryBalanceByUserAction,
        onInquiry = onSelect,
        onDetails = onBack,
    )
}

@Composable
fun WalletListScreen(
    contentState: ContentState,
    wallets: WalletCollectionResponseDomainEntity,
    backNavigation: () -> Unit,
    onAdd: ValueCallback<Any?, Unit>,
    onSelect: ValueCallback<Any?, Unit>,
    onInquiry: ValueCallback<Any?, Unit>,
    onDetails: ValueCallback<Any?, Unit>,
) {
    appLayoutWithHeader(
        title = stringResource(R.string.wallet_list),
        content = { ScreenContentLambda(contentState, backNavigation, wallets, onAdd, onSelect, onInquiry, onDetails).invoke(currentComposer, 0) }
    )
}
