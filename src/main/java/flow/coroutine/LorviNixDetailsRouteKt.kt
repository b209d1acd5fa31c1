/*
 * Shows the details screen for a cheque deposit report. The route collects the view model's state
 * with lifecycle awareness, builds a share action, and hands loadReportDetails to the screen as
 * its action. The screen wraps the body in a header layout whose header action is a share button.
 * The header and the body get the same remembered shareTrigger state. The JvmName annotation fixes
 * the JVM class name that holds these top-level functions.
 */
@file:JvmName("LorviNixDetailsRouteKt")
package flow.coroutine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.callbacks2.ComposeContentLambda
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.ComposeScreenLambda
import app.compose.ReportShareAction
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel
import ixlador.LorviNixDetailsUiState

// Route Composable
@Composable
fun LorviNixDetailsRoute(
    viewModel: LorviNixDetailsViewModel = hiltViewModel()
) {
    // The State object itself, not its current value, is passed to ReportShareAction, so the share
    // action holds the live state rather than a snapshot.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val currentContext = LocalContext.current

    LorviNixDetailsScreen(
        uiState = uiState.value,
        onShare = remember {
            // Remembered without keys, so the share action is built once and keeps the context and
            // scope it captured at first composition.
            ReportShareAction(
                currentContext,
                coroutineScope,
                uiState,
                3
            )
        },
        onAction = remember(viewModel) { viewModel::loadReportDetails },
    )
}

// Screen Composable
@Composable
fun LorviNixDetailsScreen(
    uiState: LorviNixDetailsUiState,
    onShare: (Any?) -> Unit,
    onAction: () -> Unit,
) {
    // Starts as null and is remembered, so it survives recomposition and the header and the body
    // keep sharing the same instance.
    val shareTrigger = remember { mutableStateOf<Any?>(null) }

    appLayoutWithHeader(
        title = stringResource(R.string.cheque_deposit_title),
        headerAction = { ComposeScreenLambda(uiState, onShare, 29, shareTrigger).Content() },
        content = { LorviNixDetailsBody(uiState, onAction, shareTrigger) }
    )
}

/**
 * The report's body per contentState, as the other report details (ZaltaRex's ReportContent): [onAction]
 * is the view model's loadReportDetails, so it is the retry action; the success view is
 * ComposeContentLambda kind 16, the details and the same details in a share view whose view is kept in
 * [shareTrigger] for the header's share button.
 */
@Composable
private fun LorviNixDetailsBody(
    uiState: LorviNixDetailsUiState,
    onAction: () -> Unit,
    shareTrigger: MutableState<Any?>,
) {
    // Success content is anchored at the top, while every other content state (for example the
    // empty image) is centred in the full-size box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = if (uiState.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center,
    ) {
        // Keyed on uiState and shareTrigger, so a new state rebuilds the content lambda, and
        // otherwise the same instance is reused across recompositions.
        val details = remember(uiState, shareTrigger) { ComposeContentLambda(16, uiState, shareTrigger) }
        // The success view calls details directly with the current composer and a changed-flags
        // value of 0.
        ContentStateView(
            contentState = uiState.contentState,
            emptyImage = painterResource(R.drawable.empty_paper),
            retryAction = onAction,
            successView = { details(currentComposer, 0) },
        )
    }
}
