/*
 * Shows a searchable, reorderable list of saved deposits and lets the user add, edit, copy,
 * transfer to, select and delete entries. AlsaVioListRoute reads all list, selection and message
 * state from the view model's flows and renders queued success or error messages and a busy
 * dialog. It also holds the two delete confirmation dialogs as local state and passes state and
 * callbacks into the stateless AlsaVioListScreen. AlsaVioListScreen lays out a header with a
 * select-all indicator and delete action around the list content, and the preview drives that
 * screen with local state.
 */
package mobile.banking.presentation.notebook.alsavio.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.HandleErrorMessage
import mobile.banking.compose.widgets.HandleSuccessMessage
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import depositevents.OrderIdLookup
import mobile.banking.presentation.notebook.common.DeleteDialog
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader as JCNotebookHeader
import app.deposit.ui3.CydeRexListContent
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import mobile.banking.util.DialogHelper
import app.ui.components.ContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTheme

/**
 * Stateful entry point: apart from the two delete dialogs, every piece of UI state comes from the
 * view model, and user actions are sent back to it through method references or the navigation
 * lambdas supplied by the caller.
 */
@Composable
fun AlsaVioListRoute(
    model: AlsaVioListViewModel = hiltViewModel(),
    navigateToAddDeposit: () -> Unit,
    navigateToEditDeposit: (DestinationDepositDomainEntity) -> Unit,
    navigateToTransfer: (DestinationDepositDomainEntity) -> Unit,
    onBackPressed: () -> Unit
) {
    // The context resolves strings where the composable stringResource cannot be called, inside
    // remember's lambda and for the progress dialog.
    val context = LocalContext.current

    val searchValue by model.searchQueryFlow.collectAsState()
    val screenMode by model.screenMode.collectAsState()
    val areAllItemsSelected by model.areAllItemsSelected.collectAsState()
    val deleteButtonText by model.deleteButtonText.collectAsState()
    // This flow is collected with an explicit initial value, so the count reads 0 until it first
    // emits, which would show 0 in the selection delete message.
    val selectedItemCount by model.selectedItemCount.collectAsState(0)
    val depositList by model.filteredDepositsFlow.collectAsStateWithLifecycle()
    val isDraggable by model.isDraggable.collectAsState()
    // The content state starts as Loading until the flow emits, so the screen first composes in
    // its centred, non-success layout.
    val contentState by model.contentState.collectAsStateWithLifecycle(ContentState.Loading)
    // This boolean from eventFlow drives the busy dialog shown while a delete is running.
    val showDeleteProgress by model.eventFlow.collectAsStateWithLifecycle()
    // Only one queued message is shown at a time; removeFirstEvent is what advances to the next
    // one.
    val responseStateMessage by model.queueFlow.collectAsStateWithLifecycle()

    // A pending transfer target is held as a one-shot event, so it is consumed after use rather
    // than kept as state.
    val navigateToTransferEvent by model.pendingEvent.collectAsStateWithLifecycle(null)
    // The effect restarts whenever the event changes; after navigating it resets the event to
    // null, so the restart that follows does nothing and the same deposit is not opened twice.
    LaunchedEffect(navigateToTransferEvent) {
        navigateToTransferEvent?.let {
            navigateToTransfer(it)
            model.pendingEvent.value = null
        }
    }

    // Messages are shown only when they carry a response; error and success types get their
    // dialogs, and any other type is removed right away so it cannot block later messages.
    if (responseStateMessage?.response != null)
        when (responseStateMessage?.response?.messageType) {
            ErrorTypes.INSTANCE -> HandleErrorMessage(
                message = responseStateMessage,
                onDismiss = { model.removeFirstEvent() }
            )

            DepositInquirySubmitAction.INSTANCE -> HandleSuccessMessage(
                message = responseStateMessage,
                onDismiss = { model.removeFirstEvent() }
            )

            else -> model.removeFirstEvent()
        }

    // This branch runs on every recomposition of the route, so the dialog is re-shown or dismissed
    // to match the current flag each time.
    if (showDeleteProgress)
        DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    else
        DialogHelper.dismissDialog()

    // The menu is remembered without keys, so its title and onClick are fixed at first
    // composition; later changes to navigateToAddDeposit are not picked up.
    val headerMenuItems = remember {
        mutableStateListOf(
            DropDownAction(
                title = context.getString(R.string.notebook_add_new_deposit),
                icon = R.drawable.rectangle_add,
                color = MobileBankColors.valueColor,
                onClick = navigateToAddDeposit
            )
        )
    }

    // In selection mode, Back leaves selection mode and clears the selection instead of leaving
    // the screen.
    BackHandler {
        if (screenMode) {
            model.onScreenModeChanged(false)
            model.resetSelection()
        } else
            onBackPressed()
    }

    // The bulk delete dialog's visibility is kept in remember, not in the view model, so it does
    // not survive a configuration change.
    var showSelectedDeleteDialog by remember { mutableStateOf(false) }
    if (showSelectedDeleteDialog) {
        val title: String
        val message: String
        // The wording depends on the selection: a full selection gets the delete-all text,
        // otherwise the count is built into the sentence, e.g. with 3 selected it becomes first
        // text + " 3 " + deposit word + " " + last text.
        if (areAllItemsSelected) {
            title = stringResource(R.string.destination_notebook_deposit_delete_alert_all_title)
            message = stringResource(R.string.destination_notebook_deposit_delete_alert)

        } else {
            title = stringResource(R.string.destination_notebook_deposit_delete_alert_selection_title)
            message =
                stringResource(R.string.destination_notebook_delete_selection_alert_first) + " " +
                        selectedItemCount + " " +
                        stringResource(R.string.destination_notebook_deposit) + " " +
                        stringResource(R.string.destination_notebook_delete_selection_alert_last)
        }
        // On confirm the dialog is hidden first, then the view model deletes whatever is currently
        // selected.
        DeleteDialog(
            title = title, message = message,
            onConfirm = {
                showSelectedDeleteDialog = false
                model.fireDeleteDepositsEvent()
            }, onCancel = {
                showSelectedDeleteDialog = false
            })
    }

    // The single-item dialog needs both the flag and the target deposit; the row's delete action
    // sets both together.
    var showItemDeleteDialog by remember { mutableStateOf(false) }
    var depositToDelete: DestinationDepositDomainEntity? by remember { mutableStateOf(null) }
    // Checking depositToDelete as well means the dialog never opens without a deposit to delete.
    if (showItemDeleteDialog && depositToDelete != null) {
        val title = stringResource(R.string.notebook_delete_dest_deposit)
        val message = stringResource(R.string.transfer_Alert21)
        DeleteDialog(title = title, message = message,
            onConfirm = {
                depositToDelete?.let {
                    // Confirm deletes and hides but leaves depositToDelete set; the next row
                    // delete overwrites it, while Cancel clears it.
                    model.fireDeleteDepositEvent(it)
                    showItemDeleteDialog = false
                }
            }, onCancel = {
                showItemDeleteDialog = false
                depositToDelete = null
            })
    }

    // All state and callbacks are handed to the stateless screen, so it can be rendered without a
    // view model, as the preview does.
    AlsaVioListScreen(
        contentState = contentState,
        depositList = depositList,
        searchValue = searchValue,
        onSearchValueChanged = model::onSearchValueChanged,
        screenMode = screenMode,
        areAllItemsSelected = areAllItemsSelected,
        onSelectionChanged = model::onSelectionModeChanged,
        onItemSelectionChanged = model::toggleDepositSelection,
        deleteButtonTitle = deleteButtonText,
        headerMenuItems = headerMenuItems,
        onDeleteClick = { showSelectedDeleteDialog = true },
        isDraggable = isDraggable,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onDepositClick = model::onDepositItemClick,
        onEditItemClick = navigateToEditDeposit,
        onDeleteItemClick = {
            showItemDeleteDialog = true
            depositToDelete = it
        },
        onCopyItemClick = model::copyCydeRexToClipboard,
        navigateToAddDeposit = navigateToAddDeposit,
        onRetryClicked = { model.executeAction(OrderIdLookup) }
    )
}

/**
 * Stateless layout: it only turns the given state into UI and sends events back through the
 * callbacks, and its defaults let callers leave out selection handling.
 */
@Composable
fun AlsaVioListScreen(
    contentState: ContentState,
    depositList: List<CydeRexUiModel>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    screenMode: Boolean = false,
    areAllItemsSelected: Boolean = false,
    onSelectionChanged: (Boolean) -> Unit = {},
    onItemSelectionChanged: (Long) -> Unit = {},
    deleteButtonTitle: String,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isDraggable: Boolean = true,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onDepositClick: (DestinationDepositDomainEntity) -> Unit,
    onEditItemClick: (DestinationDepositDomainEntity) -> Unit,
    onDeleteItemClick: (DestinationDepositDomainEntity) -> Unit,
    onCopyItemClick: (DestinationDepositDomainEntity) -> Unit,
    navigateToAddDeposit: () -> Unit,
    onRetryClicked: () -> Unit
) {
    // A loaded list is anchored to the top, while the loading, empty and error content is centred
    // in the box.
    val contentAlignment =
        if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center
    // Select-all is offered only once content has loaded successfully.
    val isSelectAllVisible = contentState == ContentState.Success
    val title = stringResource(R.string.notebook_dest_deposit_title)
    // The lambda is rebuilt when the flag changes, so it always sends the opposite of the current
    // state: with all selected, a click sends false and clears the selection.
    val onSelectAll = remember(onSelectionChanged, areAllItemsSelected) {
        {
            onSelectionChanged(!areAllItemsSelected)
        }
    }

    // The header switches to its selection look, with the delete action, when screenMode is true.
    JCNotebookHeader(
        hasItem = screenMode,
        showCheckBox = isSelectAllVisible,
        headerTitle = title,
        textDropDowns = headerMenuItems,
        description = deleteButtonTitle,
        onDeleteClick = onDeleteClick,
        isAllSelect = areAllItemsSelected,
        onSelectIndicatorClick = onSelectAll
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = contentAlignment
        ) {
            // Items are typed loosely by this component, so the lambdas below cast each value back
            // to the type this screen works with; zero bottom padding lets the list reach the
            // bottom edge.
            CydeRexListContent(
                modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.shortPadding,
                        top = MobileBankPaddings.mediumPadding,
                        end = MobileBankPaddings.shortPadding,
                        bottom = 0.dp
                    )
                    .fillMaxSize(),
                contentState = contentState,
                searchValue = searchValue,
                depositList = depositList,
                isDragEnabled = isDraggable,
                isSelectionMode = screenMode,
                emptyContent = { AlsaVioListEmptyContent(navigateToAddDeposit) },
                onRetryClicked = onRetryClicked,
                onSearchValueChanged = { onSearchValueChanged(it as TextFieldValue) },
                onMove = { from, to -> onMove(from, to) },
                onDragEnd = { from, to -> onDragEnd(from, to) },
                // The list content hands its items untyped; they are the deposits of depositList.
                onDepositClick = { onDepositClick(it as DestinationDepositDomainEntity) },
                onEditItemClick = { onEditItemClick(it as DestinationDepositDomainEntity) },
                onDeleteItemClick = { onDeleteItemClick(it as DestinationDepositDomainEntity) },
                onItemSelectionChanged = { onItemSelectionChanged(it as Long) },
                onCopyItemClick = { onCopyItemClick(it as DestinationDepositDomainEntity) }
            )
        }
    }
}

/**
 * The preview uses local state to stand in for the view model, covering search and drag
 * reordering.
 */
@Composable
private fun AlsaVioListScreenPreview() {
    val searchValue = remember { mutableStateOf(TextFieldValue("")) }
    // Selection mode stays off, so the preview shows the normal browsing header.
    val screenMode = remember { mutableStateOf(false) }
    val addDeposit = stringResource(R.string.notebook_add_new_deposit)
    val deleteDeposit = stringResource(R.string.notebook_delete_dest_deposit)
    // The second entry adds a delete action to the header menu that the route itself does not
    // offer.
    val actions = remember {
        listOf(
            DropDownAction(
                title = addDeposit,
                icon = R.drawable.rectangle_add,
                color = MobileBankColors.valueColor,
                onClick = { }),
            DropDownAction(
                title = deleteDeposit,
                icon = R.drawable.ic_recycle_bin,
                color = MobileBankColors.crimsonErrorColor,
                onClick = { }
            )
        )
    }

    // Four sample rows, all in the same group and none selected, give the reorder logic below
    // something to move.
    val depositList = remember {
        mutableStateOf(
            listOf(
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        1,
                        1,
                        0f,
                        "1234.125.6512458.32",
                        "سارا احمدی",
                        false
                    )
                ),
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        2,
                        1,
                        0f,
                        "25.1252.12321528.32",
                        "نیما کریمی",
                        false
                    )
                ),
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        3,
                        1,
                        0f,
                        "4321.125.125498.32",
                        "رضا تهرانی",
                        false
                    )
                ),
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        4,
                        1,
                        0f,
                        "2601 .125.125498.32",
                        "امید صادقی",
                        false
                    )
                )
            )
        )
    }

    // The preview passes ContentState.Empty, so the box is centred and select-all is hidden even
    // though sample rows exist.
    MobileBankTheme {
        AlsaVioListScreen(
            contentState = ContentState.Empty,
            depositList = depositList.value,
            searchValue = searchValue.value,
            onSearchValueChanged = { searchValue.value = it },
            screenMode = screenMode.value,
            deleteButtonTitle = "حذف ${3} مورد",
            headerMenuItems = actions,
            onDeleteClick = { },
            isDraggable = true,
            onMove = { from, to ->
                if (to in depositList.value.indices) {
                    // A move is applied only when the target index is inside the list; the source
                    // index is not checked here.
                    val newList = depositList.value.toMutableList()
                    // Removing before inserting shifts later indices, e.g. moving index 0 to 2 in
                    // four rows removes the first row, leaving three, then inserts it at 2 so it
                    // becomes the third row.
                    val item = newList.removeAt(from)
                    newList.add(to, item)
                    // Assigning a new list, rather than changing the old one in place, is what
                    // triggers recomposition with the new order.
                    depositList.value = newList
                }
            },
            onDepositClick = { },
            onEditItemClick = { },
            onDeleteItemClick = { },
            onCopyItemClick = { },
            navigateToAddDeposit = { },
            onDragEnd = { _, _ -> },
            onRetryClicked = { }
        )
    }
}
