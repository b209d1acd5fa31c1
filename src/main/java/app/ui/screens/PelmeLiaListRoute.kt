/*
 * Connects the reminder list view model to Compose. It collects filter, paging and queue state,
 * shows inquiry or submit dialogs for queued responses, and asks for confirmation before deleting
 * an item. The remembered item state links the list to the dialog: the list's delete callback
 * stores an item, and the dialog is shown while that state is non-null. Cancel or dismissal clears
 * it again. PelmeLiaListRoute holds this state and the view model, while PelmeLiaListScreen only
 * lays out the header, add button and content from the values and callbacks it receives.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import app.ui.layout.AppLayoutWithHeader
import app.callbacks3.CallbackAdapter0
import mob.banking.android.R
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import mobile.module.compose.components.dialog.MobileDialog
import mobile.banking.viewmodel.showInquiryDialog
import mobile.banking.viewmodel.showSubmitDialog
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity
import mobile.module.compose.R as ComposeR
import queue.MessageTypes
import app.theme.Colors

@Composable
fun PelmeLiaListRoute(
    model: PelmeLiaListViewModel = hiltViewModel(),
    navigateUpsertReminder: (PelmeLiaResponseDomainItem?) -> Unit,
    navigateToFilter: (PelmeLiaListRequestDomainEntity?) -> Unit,
    navigateToReminderDetails: (PelmeLiaResponseDomainItem) -> Unit
) {

    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and
    // collectAsLazyPagingItems turns combinedState into the items the lazy list reads.
    val filterState = model.filterStateFlow.collectAsStateWithLifecycle()
    val pagingItems = model.combinedState.collectAsLazyPagingItems()

    val queueState = model.queueFlow.collectAsStateWithLifecycle()
    // Holds the reminder awaiting delete confirmation, and is null when no dialog is open;
    // remember keeps it across recompositions only.
    val item = remember { mutableStateOf<PelmeLiaResponseDomainItem?>(null) }


    // The queue is handled only when its value carries a response. Because this runs in the
    // composition body, it runs again on each recomposition while that response is still present.
    queueState.value?.response?.let {

        // Only Inquiry and Submit have dialogs, and their callbacks report the user's answer back
        // to the view model.
        when (queueState.value?.response?.messageType) {

            MessageTypes.Inquiry -> {
                showInquiryDialog(
                    queueState.value,
                    onSuccessInquiryDialog = {
                        model.handleSuccessInquiryDialog()
                    }
                )
            }

            MessageTypes.Submit -> {
                showSubmitDialog(
                    data = queueState.value,
                    onSubmitDialog = {
                        model.onSubmit()
                    },
                )
            }

            else -> {
                model.removeFirstEvent()
            }
        }
    }

    item.value?.let { selectedItem ->
        val belnotixId = selectedItem.belnotixId
        val collectionDate = selectedItem.collectionDate

        // The full text is appended before styling because addStyle offsets index into the text
        // already built.
        val deleteDialogMessage = buildAnnotatedString {

            // A null belnotixId or collectionDate is formatted as an empty string, so the message
            // still builds.
            val fullMessage = stringResource(
                R.string.cheque_reminder_delete_message,
                belnotixId ?: "",
                collectionDate ?: ""
            )

            append(fullMessage)

            // indexOf returns the first match, so a value that also occurs earlier in the
            // translated text bolds that earlier spot. For example, id "5" in "Delete cheque 5 of
            // 15" starts at 14 and is styled from 14 to 15.
            val belnotixIdStartIndex =
                if (belnotixId != null) fullMessage.indexOf(belnotixId) else null
            val collectionDateStartIndex =
                if (collectionDate != null) fullMessage.indexOf(collectionDate) else null


            // A null index (the value was null) or -1 (the value is not in the text) skips the
            // style; an empty value yields index 0 and a zero-length span.
            if (belnotixIdStartIndex != null && belnotixIdStartIndex != -1) {
                addStyle(
                    style = SpanStyle(
                        color = Colors.primary,
                        fontWeight = FontWeight.Bold
                    ),
                    start = belnotixIdStartIndex,
                    end = belnotixIdStartIndex + (belnotixId?.length ?: 0)
                )
            }
            if (collectionDateStartIndex != null && collectionDateStartIndex != -1) {
                addStyle(
                    style = SpanStyle(
                        color = Colors.primary,
                        fontWeight = FontWeight.Bold
                    ),
                    start = collectionDateStartIndex,
                    end = collectionDateStartIndex + (collectionDate?.length ?: 0)
                )
            }
        }
        // Cancel and dismiss only set item to null, which removes the dialog on the next
        // recomposition without any view model call.
        MobileDialog(
            title = stringResource(R.string.cheque_reminder_delete_title),
            message = deleteDialogMessage,
            positiveButtonTitle = stringResource(ComposeR.string.delete),
            negativeButtonTitle = stringResource(R.string.cmd_Cancel),
            icon = painterResource(ComposeR.drawable.date_remove),
            // CallbackAdapter0 kind 7 runs the delete event and clears item, closing the dialog.
            onPositiveButtonClick = {
                CallbackAdapter0(model, selectedItem, 7, item).invoke()
            },
            onNegativeButtonClick = {
                item.value = null
            },
            onDismiss = {
                item.value = null
            }
        )
    }

    // deleteItem only records the choice; the actual delete waits for the positive button in the
    // dialog above.
    PelmeLiaListScreen(
        items = pagingItems,
        filterState = filterState.value,
        navigateToFilter = navigateToFilter,
        navigateToReminderDetails = navigateToReminderDetails,
        navigateUpsertReminder = navigateUpsertReminder,
        deleteItem = { selectedItem ->
            item.value = selectedItem
        },
        onDeleteFilter = model::onDeleteFilter,
    )

}

/**
 * Holds no state of its own: every callback is forwarded unchanged, with navigateToReminderDetails
 * passed to the content as onItemClick.
 */
@Composable
fun PelmeLiaListScreen(
    items: LazyPagingItems<PelmeLiaResponseDomainItem>,
    filterState: PelmeLiaListRequestDomainEntity?,
    navigateToFilter: (PelmeLiaListRequestDomainEntity?) -> Unit,
    navigateToReminderDetails: (PelmeLiaResponseDomainItem) -> Unit,
    navigateUpsertReminder: (PelmeLiaResponseDomainItem?) -> Unit,
    deleteItem: (PelmeLiaResponseDomainItem) -> Unit,
    onDeleteFilter: () -> Unit,

    ) {


    AppLayoutWithHeader(
        title = stringResource(R.string.cheque_Reminder2),
        floatingActionButton = {
            AddReminderButton(
                items = items,
                navigateUpsertReminder = navigateUpsertReminder
            )
        },
        screen = {
            PelmeLiaListContent(
                items = items,
                filterState = filterState,
                navigateToFilter = navigateToFilter,
                onDeleteFilter = onDeleteFilter,
                onItemClick = navigateToReminderDetails,
                navigateUpsertReminder = navigateUpsertReminder,
                deleteItem = deleteItem
            )
        })
}
