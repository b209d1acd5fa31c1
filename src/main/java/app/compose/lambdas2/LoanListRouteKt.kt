/*
 * Connects the loan list screen to its view model. The route collects the view model's UI state,
 * view-state events and message queue, then hands plain values and callbacks to a stateless
 * screen. Each new view state restarts an effect that can start a runtime permission request, and
 * the result goes to a share action that holds the same event state. Queued messages appear one at
 * a time as dialogs, and each dismissal removes the head of the queue.
 */
@file:JvmName("LoanListRouteKt")
package app.compose.lambdas2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.widgets.ActionCallback
import kotlin.Function1 as ValueCallback
import app.compose.ReportShareAction
import app.data.loaders.CaseInvoker
import app.loan.events.FetchStateEvent
import app.loan.list2.LoanListUiModel
import app.navigation.ScreenNavigator
import app.ui.components.LoanResultHandler
import app.ui.layout.appLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.core.model.loan.LoanResponseDomainItem
import app.loan.events.ScreenContentLambda as LoanListStateEvent
import mobile.banking.presentation.loan.ui.list.LoanListViewModel
import mobile.banking.viewmodel.MessageDialog

@Composable
fun LoanListRoute(
    model: LoanListViewModel = hiltViewModel(),
    navigator: ScreenNavigator,
    navigateToGenerateLoanQR: ValueCallback<Any?, Unit>,
    navigateToLoanDetails: ValueCallback<Any?, Unit>,
    navigateToPayInstallment: ValueCallback<Any?, Unit>,
    navigateToPridaVik: ValueCallback<Any?, Unit>,
    navigateToLoanInstallments: ValueCallback<Any?, Unit>
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Lifecycle-aware collection pauses reading all three flows while the screen's lifecycle is
    // below STARTED.
    val uiState = model.state.collectAsStateWithLifecycle()
    val eventState = model.getViewStateFlow().collectAsStateWithLifecycle()
    val queueState = model.getQueueFlow().collectAsStateWithLifecycle()

    val permission = ActivityResultContracts.RequestPermission()
    // The callback gets the State holder rather than a snapshot of its value. It is remembered, so
    // the launcher keeps one callback across recompositions unless the scope, the holder or the
    // context changes.
    val callback = remember(coroutineScope, eventState, context) {
        ReportShareAction(coroutineScope, context, eventState)
    }
    // RequestPermission reports a single Boolean to the callback, telling whether the permission
    // was granted.
    val launcher = rememberLauncherForActivityResult(
        contract = permission,
        onResult = callback
    )

    // The effect is handed the launcher, so code that reacts to a view state can ask for the
    // permission. It is rebuilt only when one of its four inputs changes.
    val viewStateEffect = remember(eventState, context, coroutineScope, launcher) {
        ViewStateEffect(context, coroutineScope, launcher, eventState)
    }

    // Keying on the value, not the holder, restarts the effect whenever a different view state
    // arrives and cancels the run in progress. An equal value emitted again does not rerun it.
    LaunchedEffect(key1 = eventState.value, block = viewStateEffect)

    // Show a dialog for the first queued message, or drop it when its type has no dialog
    if (queueState.value?.response != null) {
        when (queueState.value?.response?.messageType) {
            // Both dialogs drop the shown message from the queue when dismissed (MessageDialog
            // colours an error and a submit result apart).
            ErrorTypes.INSTANCE -> {
                MessageDialog(queueState.value, onDismiss = { model.removeFirstEvent() })
            }

            DepositInquirySubmitAction.INSTANCE -> {
                MessageDialog(queueState.value, onDismiss = { model.removeFirstEvent() })
            }

            else -> {
                model.removeFirstEvent()
            }
        }
    }

    // Reading uiState.value here means each new UI model recomposes the route and passes the fresh
    // model down.
    LoanListScreen(
        uiModel = uiState.value,
        onBack = remember(context, navigator) {
            // The invoker is remembered per context and navigator. It is then wrapped in a lambda
            // that calls it and returns Unit, so it fits the onBack type.
            CaseInvoker(12, context, navigator)
        }.let { invoker -> { invoker.invoke(); Unit } },
        onSelectedSegmentTabChanged = model::onSelectedSegmentTabChanged,
        navigateToLoanDetails = navigateToLoanDetails,
        navigateToGenerateLoanQR = navigateToGenerateLoanQR,
        downloadContract = model::downloadContract,
        navigateToPayInstallment = remember(context, navigateToPayInstallment) {
            // Both handlers are remembered, so the screen keeps the same wrapper until the context
            // or the wrapped navigation callback changes.
            LoanResultHandler(context, navigateToPayInstallment, 1)
        },
        navigateToPridaVik = remember(context, navigateToPridaVik) {
            LoanResultHandler(context, navigateToPridaVik, 2)
        },
        navigateToLoanInstallments = navigateToLoanInstallments,
        setStateEvent = model::handleEvent
    )
}

/**
 * Keeps no view model or state of its own. Every value and action arrives as a parameter, so any
 * caller can drive it.
 */
@Composable
fun LoanListScreen(
    uiModel: LoanListUiModel,
    onBack: ActionCallback,
    onSelectedSegmentTabChanged: (Int) -> Unit,
    navigateToLoanDetails: ValueCallback<Any?, Unit>,
    navigateToGenerateLoanQR: ValueCallback<Any?, Unit>,
    downloadContract: (String) -> Unit,
    navigateToPayInstallment: ValueCallback<Any?, Unit>,
    navigateToPridaVik: ValueCallback<Any?, Unit>,
    navigateToLoanInstallments: ValueCallback<Any?, Unit>,
    setStateEvent: (LoanListStateEvent) -> Unit
) {
    val context = LocalContext.current

    // The trailing call invokes the object built from these arguments to emit the header's
    // content. The download click requires the item to be a LoanResponseDomainItem, because the
    // cast throws otherwise. An item with a null loan number starts no download.
    appLayoutWithHeader(stringResource(R.string.service_LoanList)) {
        // The header's content is the LoanListScreen lambda class: its empty/error retry reloads
        // the shown filter (as the first load does) and its download click hands on the item's
        // loan number.
        LoanListScreen(
            onBack,
            uiModel,
            onSelectedSegmentTabChanged,
            context,
            { setStateEvent(FetchStateEvent(it.fetchType, true)) },
            navigateToLoanDetails,
            navigateToGenerateLoanQR,
            { (it as LoanResponseDomainItem).loanNumber?.let(downloadContract) },
            navigateToPayInstallment,
            navigateToPridaVik,
            navigateToLoanInstallments
        )()
    }
}
