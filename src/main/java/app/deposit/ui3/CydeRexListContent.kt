/*
 * Shows the deposit list area of a screen. A Box aligns its content according to the content
 * state, and a ContentStateView inside it picks the loading, empty, error or success view. The
 * caller's list data, flags and callbacks pass unchanged into ListContentLambda, which builds the
 * success view, so this function holds no state of its own.
 */
package app.deposit.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.widgets.ActionCallback
import kotlin.Function2 as SuspendAction
import kotlin.Function1 as ValueCallback
import app.compose.loan.ListContentLambda
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mob.banking.android.R

/**
 * Deposit list with search, drag reordering, selection mode and per-item edit, delete and copy
 * actions; onRefresh is null unless the caller supplies it, and emptyContent replaces the default
 * empty view when given.
 */
@Composable
fun CydeRexListContent(
    modifier: Modifier,
    contentState: ContentState,
    searchValue: TextFieldValue,
    depositList: List<Any>,
    isDragEnabled: Boolean,
    isSelectionMode: Boolean,
    emptyContent: (@Composable () -> Unit)? = null,
    onRetryClicked: ActionCallback,
    onSearchValueChanged: ValueCallback<Any?, Unit>,
    onMove: SuspendAction<Int, Int, Unit>,
    onDragEnd: SuspendAction<Int, Int, Unit>,
    onAddItemClick: ActionCallback = {},
    onEditItemClick: ValueCallback<Any?, Unit>,
    onDeleteItemClick: ValueCallback<Any?, Unit>,
    onItemSelectionChanged: ValueCallback<Any?, Unit>,
    onCopyItemClick: ValueCallback<Any?, Unit>,
    onDepositClick: ValueCallback<Any?, Unit>,
    onRefresh: SuspendAction<Any?, Any?, Unit>? = null,
) {
    // Success pins content to the top so the list grows downward from the search field. Every
    // other state, such as the empty image and text or the retry view, is centred in the available
    // space.
    Box(
        modifier = modifier,
        contentAlignment = when (contentState) {
            ContentState.Success -> Alignment.TopCenter
            else -> Alignment.Center
        }
    ) {
        // The empty view uses the disabled deposit icon and the empty-list title, with
        // emptyContent as its action. The success view calls ListContentLambda, which returns a
        // composable, and then invokes it with (). Its arguments are positional, so their order
        // must match the parameter order ListContentLambda declares.
        ContentStateView(
            contentState = contentState,
            emptyImage = painterResource(R.drawable.deposit_menu_disabled),
            emptyText = stringResource(R.string.notebook_deposit_list_empty_title),
            emptyAction = emptyContent,
            successView = { ListContentLambda(
                depositList,
                onMove,
                onDragEnd,
                isDragEnabled,
                onAddItemClick,
                searchValue,
                onSearchValueChanged,
                isSelectionMode,
                onItemSelectionChanged,
                onDepositClick,
                onEditItemClick,
                onDeleteItemClick,
                onCopyItemClick,
                1
            )() },
            retryAction = onRetryClicked
        )
    }
}
