/*
 * Shows the report details screen, driven by the view model's state flow. The route turns that
 * flow into Compose state and builds the share and retry actions, then hands the current ui model
 * and those actions to the screen. The screen puts a share action in the header and the report
 * body in the content slot. Both slots get one remembered holder, ref, so the header's share
 * action and the body's success view work on the same slot. Each new state emission recomposes the
 * screen with the new ui model.
 */
@file:JvmName("ZaltaRexReportDetailsRouteKt")
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.ActionRunner
import zaltarex.report.ZaltaRexReportDetailsUiModel
import app.callbacks2.ComposeContentLambda
import app.theme.DimenDp
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import app.ui.layout.appLayoutWithHeader
import selvenex.DraroNorCallbackWrapper
import mob.banking.android.R
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel

@Composable
fun ZaltaRexReportDetailsRoute(model: ZaltaRexReportDetailsViewModel = hiltViewModel()) {
    // Collection follows the lifecycle, so no updates arrive while the screen is below the started
    // state; each emitted value recomposes this route.
    val state = model.stateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Actions
    val onShareClickProvider = remember { ReportShareAction(context, scope, state, 0) }
    // Keyed on the model, so a different view model instance gets a new runner.
    val actionCallback = remember(model) { ActionRunner(model, 3) }

    // Passing state.value here reads the state in this scope, so every new ui model recomposes the
    // screen.
    ZaltaRexReportDetailsScreen(
        state.value,
        { onShareClickProvider(it) },
        { actionCallback.invoke() }
    )
}

@Composable
fun ZaltaRexReportDetailsScreen(
    uiModel: ZaltaRexReportDetailsUiModel,
    onShare: (Any?) -> Unit,
    onDeleteReport: () -> Unit
) {
    // Hoisted above both slots so the header and the content share one holder. It starts as null.
    val ref = remember { mutableStateOf<Any?>(null) }
    appLayoutWithHeader(
        title = stringResource(id = R.string.main_ChargeInternet),
        headerAction = { ComposeScreenLambda(uiModel, onShare, 29, ref).Content() },
        content = {
            ReportContent(uiModel, onDeleteReport, ref, Modifier)
        }
    )
}

/**
 * The report's body per contentState, laid out as the loan installment report's details
 * (app.flow.mapping.ScreenLambda case 0). [onDeleteReport] is the route's ActionRunner kind 3, the
 * view model's loadReportDetails, so it is the retry action. The success view is
 * ComposeContentLambda kind 1: the details, and the same details in a share view whose view is kept
 * in [ref] for the header's share button.
 */
@Composable
fun ReportContent(
    uiModel: ZaltaRexReportDetailsUiModel,
    onDeleteReport: () -> Unit,
    ref: MutableState<Any?>,
    modifier: Modifier
) {
    // Fills the screen and scrolls vertically, so tall report details are not clipped.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Success content is pinned to the top centre, while the other states (for example loading
        // or empty) sit in the middle of the box.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = if (uiModel.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center,
        ) {
            // Rebuilt only when the onDeleteReport instance changes, and otherwise reused across
            // recompositions.
            val retry = remember(onDeleteReport) { DraroNorCallbackWrapper(onDeleteReport, 5) }
            // Keyed on the ui model and ref, so a new ui model from the flow yields a new success
            // view.
            val details = remember(uiModel, ref) { ComposeContentLambda(1, uiModel, ref) }
            ContentStateView(
                contentState = uiModel.contentState,
                emptyImage = painterResource(R.drawable.empty_paper),
                retryAction = { retry.invoke() },
                successView = { details(currentComposer, 0) },
            )
        }
    }
}
