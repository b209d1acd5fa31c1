/*
 * Lays out the ZaltaRex report list: a full-size box hosts ContentStateView, which handles the
 * non-content states from uiModel.contentState with an empty-paper image and a retry action. Only
 * in the content case does it render the report rows, using the given enabled flag and item
 * callbacks.
 */
package app.common.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.zaltarex.report2.ZaltaRexReportListUiModel
import app.destination.ComposeLambdaContent as ReportListUi
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mobile.module.compose.R

@Composable
fun ReportListContent(
    modifier: Modifier,
    uiModel: ZaltaRexReportListUiModel,
    enabled: Boolean,
    onRetry: () -> Unit,
    onDelete: (Any?) -> Unit,
    onSelectionChanged: (Any?) -> Unit,
    onItemClicked: (Any?) -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = when (uiModel.contentState) {
            // A successful state pins the list to the top so rows grow downward. Every other
            // content state is centered, which suits a single placeholder view.
            ContentState.Success -> Alignment.TopCenter
            else -> Alignment.Center
        }
    ) {
        // onRetry is passed through unchanged, so the caller decides what a retry reloads.
        ContentStateView(
            contentState = uiModel.contentState,
            emptyImage = painterResource(id = R.drawable.empty_paper),
            retryAction = onRetry
        ) {
            // Rendered only when ContentStateView shows content (ComposeLambdaContent kind 1, the
            // ZaltaRex report rows); note the callbacks are passed in a different order than this
            // function receives them.
            ReportListUi(uiModel, enabled, onSelectionChanged, onDelete, onItemClicked, 1).invoke(currentComposer, 0)
        }
    }
}
