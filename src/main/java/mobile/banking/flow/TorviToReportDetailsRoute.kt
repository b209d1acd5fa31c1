/*
 * Builds the top-up and charge-card report details screen. The route collects the view model's
 * state and registers a CALL_PHONE request whose result goes to chargeReportCallback. It then
 * hands the screen remembered share, permission and retry callbacks. The screen picks its title by
 * charge type and gives the body and the header action one shared MutableState that holds the
 * share view.
 */
package mobile.banking.flow

import android.Manifest
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.ComposeScreenLambda
import app.compose.ReportShareAction
import app.callbacks2.ComposeContentLambda
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.OkButton
import app.ui.layout.appLayoutWithHeader
import app.loan.insurance.ActionDispatcher
import mob.banking.android.R
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel
import mobile.core.model.torvito.ChargeType
import simcard.report.TorviToReportDetailsUiModel

@Composable
internal fun TorviToReportDetailsRoute(
    viewModel: TorviToReportDetailsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED. The same State object is kept across
    // recompositions, so lambdas that read state.value later get the current report.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The result handler is keyed on state and context. Because state is a stable object, the
    // handler is rebuilt only when the context changes.
    val phonePermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(state, context) { chargeReportCallback(context, state) }
    )


    TorviToReportDetailsScreen(
        uiModel = state.value,
        onShare = remember { ReportShareAction(context, coroutineScope, state, 2) },

        onRequestPermission = remember(phonePermissionLauncher) {
            // The granted result dials the charge code (chargeReportCallback), so the launcher asks for CALL_PHONE.
            { phonePermissionLauncher.launch(Manifest.permission.CALL_PHONE) }
        },
        onRetry = remember(viewModel) {
            // The dispatcher is wrapped so the callback fits () -> Unit whatever invoke returns.
            // It is rebuilt only when the view model changes.
            ActionDispatcher(viewModel, 3).let { action -> { action.invoke(); Unit } }
        })
}

@Composable
internal fun TorviToReportDetailsScreen(
    uiModel: TorviToReportDetailsUiModel, onShare: (Bitmap) -> Unit,
    onRequestPermission: () -> Unit,
    onRetry: () -> Unit
) {

    val isPinRevealed = remember { mutableStateOf<Boolean?>(null) }
    // The share view, kept when the details draw it, for the header's share button.
    val sharedView = remember { mutableStateOf<Any?>(null) }

    // A report whose chargeType is TopUp gets main_TopUpCharge. Any other type, or a null report,
    // falls back to main_ChargeCard.
    appLayoutWithHeader(
        title = stringResource(if (uiModel.report?.chargeType == ChargeType.TopUp) R.string.main_TopUpCharge else R.string.main_ChargeCard),
        content = { ReportDetailsBody(uiModel, onRequestPermission, onRetry, sharedView) },

        headerAction = { ComposeScreenLambda(uiModel, onShare, 29, sharedView).Content() }
    )
}

/**
 * The report per contentState, as the other report details (ZaltaRex's ReportContent): [onRetry] reloads;
 * the success view is ComposeContentLambda kind 10, the details and the same details in a share view whose
 * view is kept in [sharedView] for the header's share button. A PIN charge (one with a chargePin) also gets
 * the button that dials its code: [onRequestPermission] asks for CALL_PHONE and the route's result dials it.
 */
@Composable
private fun ReportDetailsBody(
    uiModel: TorviToReportDetailsUiModel,
    onRequestPermission: () -> Unit,
    onRetry: () -> Unit,
    sharedView: MutableState<Any?>,
) {
    // The alignment follows the same rule as the list screens: top for success, centre for
    // loading, empty and error views.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = if (uiModel.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center,
    ) {
        // The lambda is remembered per uiModel, so each new state emission builds new details,
        // while the same sharedView state survives.
        val details = remember(uiModel, sharedView) { ComposeContentLambda(10, uiModel, sharedView) }
        ContentStateView(
            contentState = uiModel.contentState,
            emptyImage = painterResource(R.drawable.empty_paper),
            retryAction = onRetry,
            successView = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    details(currentComposer, 0)
                    // isNullOrBlank also covers a null report. A pin of null, "" or "  " hides the
                    // dial button, and only a pin with visible text shows it.
                    if (!uiModel.report?.chargePin.isNullOrBlank()) {
                        OkButton(
                            modifier = Modifier.fillMaxWidth().padding(MobileBankPaddings.widgetSpace),
                            buttonText = stringResource(R.string.charge_Code),
                            backgroundColor = MobileBankColors.acceptColor,
                            onClick = onRequestPermission,
                        )
                    }
                }
            },
        )
    }
}
