package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import app.callbacks2.ComposeContentLambda
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity

/**
 * The reminder list body under the header: the filter button (with the date range of an applied
 * filter) over the paged reminders. Drawn by ScreenContentLambda's first screen, which takes the
 * callbacks in this order.
 */
@Composable
fun PelmeLiaListContent(
    items: LazyPagingItems<PelmeLiaResponseDomainItem>,
    filterState: PelmeLiaListRequestDomainEntity?,
    navigateToFilter: (PelmeLiaListRequestDomainEntity?) -> Unit,
    onDeleteFilter: () -> Unit,
    onItemClick: (PelmeLiaResponseDomainItem) -> Unit,
    navigateUpsertReminder: (PelmeLiaResponseDomainItem?) -> Unit,
    deleteItem: (PelmeLiaResponseDomainItem) -> Unit
) {
    ScreenContentLambda(
        items,
        filterState,
        navigateToFilter,
        onDeleteFilter,
        onItemClick,
        navigateUpsertReminder,
        deleteItem
    ).invoke(currentComposer, 0)
}

/**
 * The reminder list's add button (ComposeContentLambda kind 6 draws it: hidden while the first
 * page loads or failed); a click opens the upsert screen for a new reminder.
 */
@Composable
fun AddReminderButton(
    items: LazyPagingItems<PelmeLiaResponseDomainItem>,
    navigateUpsertReminder: (PelmeLiaResponseDomainItem?) -> Unit
) {
    ComposeContentLambda(6, items, navigateUpsertReminder).invoke(currentComposer, 0)
}
