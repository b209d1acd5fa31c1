/*
 * Composes the destination IBAN list screen from a view model. DestIbanListRoute turns the view
 * model's flows into Compose state and keeps local dialog flags. It passes plain values and
 * callbacks to DestIbanListScreen, which puts DestIbanListContent inside notebookHeader. Deleting
 * always takes two steps: a click raises a flag, and only the confirmation dialog's confirm action
 * sends the delete to the view model. Navigation to a transfer reacts to a one-off value from the
 * view model, which the route clears right after navigating.
 */
package app.callbacks3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListStateEvent
import mobile.banking.viewmodel.ConfirmationDialog
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.SubmitActionDialog
import mobile.core.model.notebook.BelneLixDomainEntity
import app.ui.components.ContentState
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader
import app.theme.Colors2
import loan.event.ResponseStateMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes

/**
 * Holds local state only for the delete dialogs and uses remember, so these flags reset if the
 * activity is recreated. Everything else is read from the view model.
 */
@Composable
fun DestIbanListRoute(
    model: DestIbanListViewModel = hiltViewModel(),
    navigateToTransfer: (BelneLixDomainEntity) -> Unit,
    navigateToUpsert: (BelneLixDomainEntity?) -> Unit,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val searchValue by model.searchValue.collectAsStateWithLifecycle()
    val isSelectionMode by model.selectionMode.collectAsStateWithLifecycle()
    val isAllSelected by model.areAllItemsSelected.collectAsStateWithLifecycle()
    val selectionTitle by model.deleteButtonText.collectAsStateWithLifecycle()
    val ibanList by model.filteredIbanList.collectAsStateWithLifecycle()
    val queueFlow by model.queueFlow.collectAsStateWithLifecycle()
    val isDragEnabled by model.isDraggable.collectAsStateWithLifecycle()
    // Uses Loading as the starting value, so the screen shows the loading state until contentState
    // first emits.
    val uiState by model.contentState.collectAsStateWithLifecycle(ContentState.Loading)
    val dialogState by model.dialogState.collectAsStateWithLifecycle()
    // Starts at 0, which is the count the partial-delete message shows before the first emission.
    val countState by model.selectedItemCount.collectAsStateWithLifecycle(0)
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showDeleteSuccessDialogSingleIban by remember { mutableStateOf(false) }
    var selectedDestinationItemForDelete by remember { mutableStateOf<BelneLixDomainEntity?>(null) }
    // Starts as null so the effect below does nothing until the view model emits an item.
    val selectedIban by model.navigateToTransferEvent.collectAsStateWithLifecycle(null)

    LaunchedEffect(selectedIban) {
        selectedIban?.let {
            navigateToTransfer(it)
            // Clears the event after navigating. Without this, a value still held by the flow
            // would navigate again when the effect restarts, for example after returning to this
            // route.
            model.resetNavigateToTransfer()
        }
    }

    // Runs again each time queueFlow changes and hands the new value to ResponseStateMessage.
    LaunchedEffect(queueFlow) {
        ResponseStateMessage(context, queueFlow)
    }

    // Built once per composition lifetime, so the menu title is read from the context only on
    // first composition.
    val headerItems = remember {
        mutableStateListOf(
            DropDownAction(
                title = context.getString(R.string.notebook_add_new_iban),
                icon = R.drawable.rectangle_add,
                color = Colors2.menuIconTint,
                onClick = {
                    navigateToUpsert(null)
                }
            )
        )
    }

    // Shows the pending response dialog, or discards one of an unsupported type
    if (dialogState?.response != null) {
        when (dialogState?.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(dialogState) {
                    // Dismissing calls removeFirstEvent. The next dialogState the view model emits
                    // decides what is shown on recomposition.
                    model.removeFirstEvent()
                }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                SubmitActionDialog(dialogState) {
                    model.removeFirstEvent()
                }
            }

            else -> {
                // Runs during composition rather than from a click, so an unsupported response is
                // dropped without anything being drawn.
                model.removeFirstEvent()
            }
        }
    }

    if (showDeleteDialog) {
        // The title and message depend on isAllSelected. With 3 of several items selected, the
        // message is the first alert string, " 3 ", the sheba string and the last alert string,
        // joined by single spaces.
        ConfirmationDialog(
            if (isAllSelected)
                stringResource(R.string.destination_notebook_sheba_delete_alert_all_title)
            else
                stringResource(R.string.destination_notebook_sheba_delete_alert_selection_title),
            if (isAllSelected)
                stringResource(R.string.destination_notebook_sheba_delete_alert)
            else
                stringResource(R.string.destination_notebook_delete_selection_alert_first) + " " + countState + " " + stringResource(
                    R.string.destination_notebook_sheba
                ) + " " + stringResource(
                    R.string.destination_notebook_delete_selection_alert_last
                ),
            null,
            null,
            null,
            {
                // Closes the dialog (true becomes false) before firing the delete event, so the
                // dialog is gone when the delete starts.
                showDeleteDialog = !showDeleteDialog
                model.fireDeleteIbansEvent()
            },
            {
                showDeleteDialog = false
            }
        )
    }

    // Needs both the flag and a chosen item, which onDeleteItemClick sets together.
    if (showDeleteSuccessDialogSingleIban && selectedDestinationItemForDelete != null) {
        ConfirmationDialog(
            stringResource(R.string.notebook_delete_dest_iban),
            stringResource(R.string.notebook_delete_dest_iban_title),
            null,
            null,
            null,
            {
                // The non-null assertion holds because this dialog only appears while an item is
                // set, and only the dismiss path clears it.
                model.setStateEvent(DestinationIbanListStateEvent.SingleDelete(selectedDestinationItemForDelete!!))
                showDeleteSuccessDialogSingleIban = !showDeleteSuccessDialogSingleIban
            },
            {
                showDeleteSuccessDialogSingleIban = false
                selectedDestinationItemForDelete = null
            }
        )
    }

    // Back first leaves selection mode. Only when that mode is off does it leave the screen.
    BackHandler {
        if (isSelectionMode)
            model.onSelectionModeChanged(false)
        else
            onBackPressed()
    }

    // The filtered list holds wrappers, so each item's iban entity is unwrapped before it is
    // handed to the screen.
    DestIbanListScreen(
        contentState = uiState,
        ibanList = ibanList.map { it.iban },
        searchValue = searchValue,
        onSearchValueChanged = model::onSearchValueChanged,
        isSelectionMode = isSelectionMode,
        isAllSelected = isAllSelected,
        onSelectionModeChanged = model::onSelectionModeChanged,
        onToggleIbanSelection = model::toggleIbanSelection,
        selectionTitle = selectionTitle,
        headerMenuItems = headerItems,
        onDeleteClick = {
            showDeleteDialog = true
        },
        isDragEnabled = isDragEnabled,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onIbanClick = model::onIbanItemClick,
        onEditItemClick = {
            navigateToUpsert(it)
        },
        onDeleteItemClick = {
            selectedDestinationItemForDelete = it
            showDeleteSuccessDialogSingleIban = true
        },
        onCopyItemClick = model::copyBelneLixToClipboard,
        onAddIbanClicked = {
            navigateToUpsert(null)
        },
        onRetry = {
            model.setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans)
        }
    )
}

/**
 * Keeps no state of its own; it draws from its parameters only. The nullable selection callbacks
 * are called with a safe call, so passing null turns those actions off.
 */
@Composable
fun DestIbanListScreen(
    contentState: ContentState,
    ibanList: List<BelneLixDomainEntity>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    isSelectionMode: Boolean,
    isAllSelected: Boolean,
    onSelectionModeChanged: ((Boolean) -> Unit)?,
    onToggleIbanSelection: ((Long) -> Unit)?,
    selectionTitle: String?,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isDragEnabled: Boolean,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onIbanClick: (BelneLixDomainEntity) -> Unit,
    onEditItemClick: (BelneLixDomainEntity) -> Unit,
    onDeleteItemClick: (BelneLixDomainEntity) -> Unit,
    onCopyItemClick: (BelneLixDomainEntity) -> Unit,
    onAddIbanClicked: () -> Unit,
    onRetry: () -> Unit
) {
    // Passes whether the content loaded successfully as a flag to the header.
    notebookHeader(
        isSelectionMode,
        contentState == ContentState.Success,
        stringResource(R.string.notebook_dest_iban_title),
        headerMenuItems,
        selectionTitle,
        onDeleteClick,
        isAllSelected,
        {
            // Sends !isAllSelected to the selection callback. When every item is selected it
            // passes false, and otherwise it passes true.
            onSelectionModeChanged?.invoke(!isAllSelected)
        }
    ) {
        DestIbanListContent(
            contentState,
            searchValue,
            ibanList,
            isDragEnabled,
            isSelectionMode,
            onRetry,
            onAddIbanClicked,
            onSearchValueChanged,
            onMove,
            onDragEnd,
            onEditItemClick,
            onDeleteItemClick,
            onCopyItemClick,
            onToggleIbanSelection,
            onIbanClick
        )
    }
}
