/*
 * Lays out the body of the IBAN list screen. It builds a full-size box and hands ContentStateView
 * the current state, an icon, a retry action, a slot for the empty state and a slot for the
 * success state. The caller owns all the state: the list, the search text and the loading flag
 * flow down, and each user action goes back up through its callback unchanged.
 */
package app.callbacks3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mob.banking.android.R
import app.destination.model.BelneLixUiModel

/**
 * enabled reaches only the empty state's add action, and isLoading is handed on as isLoadingMore
 * for the list rather than used as a full-screen state.
 */
@Composable
fun BelneLixContent(
    contentState: ContentState,
    searchValue: TextFieldValue,
    ibanList: List<BelneLixUiModel>,
    isLoading: Boolean,
    isSearchEnabled: Boolean,
    onRetry: () -> Unit,
    onAddButtonClicked: () -> Unit,
    enabled: Boolean = true,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onItemMoved: (Int, Int) -> Unit,
    onItemDragged: (Int, Int) -> Unit,
    onEditClicked: (BelneLixUiModel) -> Unit,
    onDeleteClicked: (BelneLixUiModel) -> Unit,
    onCopyClicked: (String) -> Unit,
    onItemSelectionChanged: (Int) -> Unit,
    onItemClicked: (BelneLixUiModel) -> Unit,
    onLoadMore: () -> Unit = {},
) {
    // Read once here during composition, so SuccessState gets a Context as a plain parameter.
    val context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center
    ) {
        ContentStateView(
            contentState,
            painterResource(R.drawable.ic_iban),
            retryAction = { onRetry() },
            emptyAction = {
                EmptyState(
                    onAddClicked = onAddButtonClicked,
                    isEnabled = enabled
                )
            },
            successView = {
                SuccessState(
                    ibans = ibanList,
                    onIbanMoved = onItemMoved,
                    onDragEnded = onItemDragged,
                    isLoadingMore = isLoading,
                    onLoadMore = onLoadMore,
                    searchValue = searchValue,
                    onSearchValueChanged = onSearchValueChanged,
                    isSearchEnabled = isSearchEnabled,
                    onItemSelectionChanged = onItemSelectionChanged,
                    onItemClicked = onItemClicked,
                    context = context,
                    onEditClicked = onEditClicked,
                    onDeleteClicked = onDeleteClicked,
                    onCopyClicked = onCopyClicked
                )
            }
        )
    }
}
