package ixlador

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.destination.ComposeLambdaContent
import app.renlador.report.LorviNixListUiModel
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mobile.module.compose.R

/**
 * Written from its callers: the cheque deposit report list, laid out as the other report lists
 * (ZaltaRex's ReportListContent). The rows are ComposeLambdaContent kind 8, the cheque deposit
 * report list body.
 */
@Composable
fun LorviNixListContent(
    modifier: Modifier,
    uiModel: LorviNixListUiModel,
    enabled: Boolean,
    onRetry: () -> Unit,
    onDelete: (Any?) -> Unit,
    onSelectionChanged: (Any?) -> Unit,
    onItemClicked: (Any?) -> Unit
) {
    // A loaded list is pinned to the top; loading, empty and error states are centred.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = if (uiModel.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center
    ) {
        ContentStateView(
            contentState = uiModel.contentState,
            emptyImage = painterResource(id = R.drawable.empty_paper),
            retryAction = onRetry
        ) {
            ComposeLambdaContent(uiModel, enabled, onSelectionChanged, onDelete, onItemClicked, 8).invoke(currentComposer, 0)
        }
    }
}
