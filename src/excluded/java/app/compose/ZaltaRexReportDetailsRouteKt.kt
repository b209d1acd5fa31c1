@file:JvmName("ZaltaRexReportDetailsRouteKt")
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.ActionRunner
import zaltarex.report.ZaltaRexReportDetailsUiModel
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel

/**
 * Binds the details view model to the screen and hands the rendered screen a share action and a
 * delete callback built from it.
 */
@Composable
fun ZaltaRexReportDetailsRoute(model: ZaltaRexReportDetailsViewModel = hiltViewModel()) {
    val state = model.stateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Actions
    val onShareClickProvider = remember { ReportShareAction(context, scope, state, 0) }
    // Keyed on the model so a new view model instance gets a fresh runner; the share action is
    // created once per composition.
    val actionCallback = remember(model) { ActionRunner(model, 3) }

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
    // Shared between the floating header and the content so both see the same value across
    // recompositions.
    val ref = remember { mutableStateOf<Any?>(null) }
    appLayoutWithHeader(
        title = stringResource(id = R.string.main_ChargeInternet),
        headerAction = { ComposeScreenLambda(uiModel, onShare, 29, ref).Content() },
        content = {
            ReportContent(uiModel, onDeleteReport, ref, Modifier)
        }
    )
}
