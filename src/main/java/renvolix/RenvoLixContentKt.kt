/*
 * Fills its space with a Box whose alignment follows uiModel.contentState, then passes that state,
 * an empty-paper image and onRetry to ContentStateView, whose content lambda draws the rows.
 */
package renvolix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.destination.ComposeLambdaContent
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import billreport2.RenvoLixUiModel
import mobile.module.compose.R

/**
 * The Any-typed callbacks go unchanged to ComposeLambdaContent.
 */
@Composable
fun RenvoLixContent(
    modifier: Modifier = Modifier,
    uiModel: RenvoLixUiModel,
    isSelectable: Boolean,
    onRetry: () -> Unit,
    onDelete: (Any) -> Unit,
    onSelectionChanged: (Any) -> Unit,
    onItemClicked: (Any) -> Unit,
) {
    // Any state other than ContentState.Success centres the view in the box, while Success aligns
    // it to the top centre so the rows start at the top.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = if (uiModel.contentState != ContentState.Success) Alignment.Center else Alignment.TopCenter
    ) {
        ContentStateView(
            contentState = uiModel.contentState,
            emptyImage = painterResource(id = R.drawable.empty_paper),
            retryAction = onRetry
        ) {
            // The rows: ComposeLambdaContent's bill report arm (kind 2), as the other report lists draw theirs.
            ComposeLambdaContent(uiModel, isSelectable, onSelectionChanged, onDelete, onItemClicked, 2).invoke(currentComposer, 0)
        }
    }
}
