/*
 * Shows a bill report's details, split into a route that gathers state and callbacks and a screen
 * that only draws. BillReportDetailsRoute collects the view model's uiState with lifecycle
 * awareness, builds remembered callbacks, and passes the current UI model down. The screen renders
 * BillReportContent with resend and share buttons under it, and a header button that clears its
 * nav text before calling onAction. The shared holder is filled by the content and read by the
 * share button when clicked.
 */
@file:JvmName("BillReportDetailsRouteKt")
package b50

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.compose.ReportShareAction
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import billreport.BillReportDetailsUiModel
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel
import app.ui.layout.appLayoutWithHeader

/**
 * Route: گرفتن ViewModel + state + callbackها.
 * UI فقط UiModel می‌گیرد و callback می‌دهد.
 */
@Composable
fun BillReportDetailsRoute(
    model: BillReportDetailsViewModel = hiltViewModel(),
    onResend: (BillReportDetailsUiModel) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops receiving
    // updates while it is in the background.
    val state = model.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Reading value here subscribes the route to recompose on every new UI model emitted.
    val uiModel = state.value

    // Remembered with no keys, so the first scope and context stay captured; the receipt goes out
    // as plain text through the system app chooser.
    val onShare: (String) -> Unit = remember {
        { receipt ->
            scope.launch {
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, receipt)
                context.startActivity(Intent.createChooser(intent, null))
            }
        }
    }
    // Keyed on model, so the same lambda is reused across recompositions until the view model
    // instance changes.
    val onAction = remember(model) { { model.onAction() } }
    // The lambda reads state.value when clicked, not when remembered, so onResend always gets the
    // latest UI model rather than one from an earlier composition.
    val onResendClick = remember(model, onResend, state) { { onResend(state.value) } }

    BillReportDetailsScreen(
        uiModel = uiModel,
        onShare = onShare,
        onAction = onAction,
        onResend = onResendClick
    )
}

@Composable
fun BillReportDetailsScreen(
    uiModel: BillReportDetailsUiModel,
    onShare: (String) -> Unit,
    onAction: () -> Unit,
    onResend: () -> Unit,
) {
    // Shared between the content and the top bar actions
    val nav: MutableState<String?> = remember { mutableStateOf(null) }
    // The details' share view (drawn with them by BillReportContent) and the bill report's share of it.
    val shared: MutableState<Any?> = remember { mutableStateOf(null) }
    // rememberUpdatedState keeps one State whose value tracks uiModel, so ReportShareAction reads
    // the newest model when it shares.
    val shareView = ReportShareAction(LocalContext.current, rememberCoroutineScope(), rememberUpdatedState<Any?>(uiModel), 1)

    appLayoutWithHeader(
        title = stringResource(R.string.main_BillPayment),
        content = {
            Column {
                // The text only appears while nav holds a value; the header button resets it to
                // null.
                nav.value?.let { Text(text = it) }
                // Passing the shared holder lets the content store its share view in it for the
                // share button to use.
                BillReportContent(uiModel, onAction, shared)
                Row {
                    IconButton(onClick = onResend) {
                        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                    }
                    // Shares the details' view as an image named after the report's sequence number.
                    IconButton(onClick = { shareView(shared.value) }) {
                        Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                    }
                }
            }
        },
        headerAction = {
            IconButton(
                onClick = {
                    nav.value = null
                    onAction()
                }
            ) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    )
}
