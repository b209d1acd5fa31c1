/*
 * Draws a report list inside a full-size box. The box holds a content state view, which gets an
 * empty-paper image and a retry action. Its content lambda hosts the shared report rows and passes
 * through the loading flag and the delete, selection and click callbacks.
 */
package app.simcard.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.destination.ComposeLambdaContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mobile.module.compose.R
import simcard.report2.TorviToReportListUiModel

@Composable
internal fun JCTorviToReportListContent(
    modifier: Modifier,
    uiModel: TorviToReportListUiModel,
    isLoading: Boolean,
    onRetry: () -> Unit,
    onDelete: (Any?) -> Unit,
    onSelectionChanged: (Any?) -> Unit,
    onItemClicked: (Any?) -> Unit
) {
    // Success content is aligned to the top so the list grows downward; every other state's view
    // is centered in the box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = if (uiModel.contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center
    ) {
        // The retry action goes straight to onRetry, so the caller decides what reloading means.
        ContentStateView(
            uiModel.contentState,
            painterResource(id = R.drawable.empty_paper),
            retryAction = onRetry
        ) {
            CardScanHost(
                uiModel = uiModel,
                isLoading = isLoading,
                onSelectionChangedAction = onSelectionChanged,
                onDeleteAction = onDelete,
                onItemClickedAction = onItemClicked
            )
        }
    }
}

/**
 * The report rows shown in the success state: ComposeLambdaContent's charge report arm (kind 5),
 * the same list the internet-package report draws with kind 1.
 */
@Composable
private fun CardScanHost(
    uiModel: TorviToReportListUiModel,
    isLoading: Boolean,
    onSelectionChangedAction: (Any?) -> Unit,
    onDeleteAction: (Any?) -> Unit,
    onItemClickedAction: (Any?) -> Unit,
) {
    // ComposeLambdaContent builds a composable lambda, which is invoked at once with the current
    // composer so its rows join this composition.
    ComposeLambdaContent(uiModel, isLoading, onSelectionChangedAction, onDeleteAction, onItemClickedAction, 5)
        .invoke(currentComposer, 0)
}
