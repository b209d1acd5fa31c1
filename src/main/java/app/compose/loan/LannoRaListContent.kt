/*
 * Renders the loan list body as a full-size box holding a ContentStateView that picks its view
 * from contentState. Loading, empty and error views are centred, while the success list is pinned
 * to the top. The empty view's action is built from addEnabled and onAddButtonClicked. Retry goes
 * to onRetry. On success the list receives loanList, the search value and the item callbacks, and
 * those callbacks are the caller's own lambdas passed straight through without being wrapped. No
 * state is held here, so every change arrives through the parameters on the next recomposition.
 */
package app.compose.loan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks3.EmptyStateLambda
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mob.banking.android.R

@Composable
fun JCLannoRaListContent(
    modifier: Modifier = Modifier,
    contentState: ContentState,
    searchValue: TextFieldValue,
    loanList: List<Any>,
    enabled: Boolean,
    readOnly: Boolean,
    onRetry: () -> Unit,
    addEnabled: Boolean = true,
    onAddButtonClicked: () -> Unit,
    onSearchValueChanged: (Any) -> Unit,
    onCloseSearch: () -> Unit = {},
    onItemMoved: (Any, Any) -> Unit,
    onItemDragged: (Any, Any) -> Unit,
    onEditClicked: (Any) -> Unit,
    onDeleteClicked: (Any) -> Unit,
    onCopyClicked: (Any) -> Unit,
    onItemSelectionChanged: (Any) -> Unit,
    onItemClicked: (Any) -> Unit
) {
    // Only ContentState.Success gets TopCenter, so a list starts at the top. Every other state
    // centres its single image or message in the full-size box.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center,
    ) {
        // The empty image is ic_loan, and a tap on retry calls onRetry directly. The trailing
        // lambda is only the success content, so it is not composed while contentState is loading,
        // empty or failed.
        ContentStateView(
            contentState = contentState,
            emptyImage = painterResource(R.drawable.ic_loan),
            retryAction = onRetry,
            emptyAction = {
                EmptyStateLambda(
                    addEnabled,
                    onAddButtonClicked,
                    1
                )()
            },
        ) {
            // This ListContentLambda instance is likewise built and invoked during composition.
            // The list holds no copy of the callbacks; every event goes to the lambdas passed in.
            ListContentLambda(
                items = loanList,
                onItemClick = onItemMoved,
                onItemLongClick = onItemDragged,
                enabled = enabled,
                onSearchFocus = onCloseSearch,
                searchValue = searchValue,
                onSearchValueChange = onSearchValueChanged,
                editMode = readOnly,
                onSelectItem = onItemSelectionChanged,
                onOpenItem = onItemClicked,
                onEditItem = onEditClicked,
                onDeleteItem = onDeleteClicked,
                onDetailsItem = onCopyClicked,
                contentType = 0
            )()
        }
    }
}
