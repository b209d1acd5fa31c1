/*
 * Connects a view model's flows to a deposit notebook list screen, and turns queued events and
 * user actions into navigation, dialogs and view-model calls. The route collects each flow as
 * Compose state. It reacts to a pending event and to the queued response, and keeps local flags
 * for two delete confirmations. It then passes state and callbacks to the stateless screen
 * function. The screen wraps the list content in a scaffold header and casts the content's untyped
 * callback arguments back to entity, text and id types.
 */
package alsavio.list.collect

import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import mobile.banking.util.DialogHelper
import mobile.banking.viewmodel.ConfirmationDialog as showAlertDialog
import mobile.banking.viewmodel.showSubmitDialog as showDepositDialog
import mobile.banking.viewmodel.showInquiryDialog
import mobile.core.model.notebook.CydeRexDomainEntity
import app.theme.Colors2
import app.ui.components.ContentState
import queue.MessageTypes.Submit as DepositMessageType
import queue.MessageTypes.Inquiry as InquiryMessageType
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader as NotebookListScaffold
import app.deposit.ui3.CydeRexListContent as AlsaVioListContent
import androidx.compose.ui.Modifier

@Composable
internal fun AlsaVioListRoute(
    model: AlsaVioListViewModel = hiltViewModel(),
    navigateToAddDeposit: () -> Unit,
    navigateToEditDeposit: (CydeRexDomainEntity) -> Unit,
    navigateToTransfer: (CydeRexDomainEntity) -> Unit,
    onBackPressed: () -> Unit
) {

    // The context feeds the progress dialog and the drop-down title, which are read outside
    // composable string lookups.
    val context = LocalContext.current
    val searchValue by model.searchQueryFlow.collectAsState()
    val isLoading by model.isLoadingFlow.collectAsState()
    val uiState by model.uiStateFlow.collectAsState()
    val bankName by model.bankNameFlow.collectAsState()
    // Until the flow emits, this is 0, and that value is inserted into the selection-delete
    // message below.
    val sortedMelriLor by model.sortedMelriLor.collectAsState(0)
    val pureCydeRex by model.filteredDepositsFlow.collectAsStateWithLifecycle()
    val isVisible by model.isVisibleFlow.collectAsState()
    // Until searchResults emits, the content is Loading, so the screen sees isSuccess as false.
    val contentState by model.searchResults.collectAsStateWithLifecycle(ContentState.Loading)
    // Starts as false, so no progress dialog is shown before the flow emits.
    val isSelectionMode: Boolean by model.selectedMelriLor.collectAsStateWithLifecycle(
        false
    )
    val queueState by model.queueFlow.collectAsStateWithLifecycle()
    // The null start value makes the effect below do nothing until a real event arrives.
    val pendingEvent by model.pendingEventSource.collectAsStateWithLifecycle(null)

    // Keyed on the event value, so the effect reruns only when it changes; an equal event emitted
    // twice in a row does not navigate again.
    LaunchedEffect(pendingEvent) {
        pendingEvent?.let { event ->
            navigateToTransfer(event)
            // The event is removed only after navigation has been requested, so the next pending
            // event can replace it.
            model.removeFirstEvent()
        }
    }

    // Shows the dialog that fits the queued message type, or drops the event
    queueState?.response?.let { response ->
        when (response.messageType) {
            // For inquiry and submit messages, removal waits for the dialog's callback, so the
            // response stays in queueState while its dialog is up.
            InquiryMessageType -> {
                showInquiryDialog(queueState) {
                    model.removeFirstEvent()
                }
            }

            // Uses the same consume-on-callback rule as inquiries, but shows the submit dialog.
            DepositMessageType -> {
                showDepositDialog(queueState) {
                    model.removeFirstEvent()
                }
            }

            else -> model.removeFirstEvent()
        }
    }


    // This runs on every recomposition, so show or dismiss is called again each time the route
    // recomposes.
    if (isSelectionMode) {
        DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    } else {
        DialogHelper.dismissDialog()
    }

    // Remembered without keys, so the title and navigateToAddDeposit captured on first composition
    // are kept even if the caller later passes a different lambda.
    val dropDownItems = remember {
        mutableStateListOf(
            DropDownAction(
                title = context.getString(R.string.notebook_add_new_deposit),
                icon = R.drawable.rectangle_add,
                color = Colors2.iconTint,
                onClick = navigateToAddDeposit
            )
        )
    }

    // While isLoading is true, back goes to the view model instead of the caller's onBackPressed.
    BackHandler {
        if (isLoading) {
            model.onBackPressed()
        } else onBackPressed()
    }

    // Confirmation for deleting all or the selected deposits
    var showDeleteDialog by remember { mutableStateOf(false) }

    // uiState picks the wording: true uses the delete-all title and message, false uses the
    // selection wording with a count.
    if (showDeleteDialog) {
        val title: String
        val message: String
        if (uiState) {
            title =
                stringResource(R.string.destination_notebook_deposit_delete_alert_all_title)
            message =
                stringResource(R.string.destination_notebook_deposit_delete_alert)
        } else {
            title = stringResource(
                R.string.destination_notebook_deposit_delete_alert_selection_title
            )
            // With sortedMelriLor at 3, this joins the first phrase, "3", the deposit word and the
            // last phrase, with single spaces between them.
            message = "${
                stringResource(R.string.destination_notebook_delete_selection_alert_first)
            } $sortedMelriLor ${stringResource(R.string.destination_notebook_deposit)} ${
                stringResource(R.string.destination_notebook_delete_selection_alert_last)
            }"
        }
        // Both confirm and dismiss reset the flag, so the dialog leaves composition either way;
        // only confirm calls onDeleteConfirmed.
        showAlertDialog(
            title,
            message,
            null,
            null,
            null,
            onConfirm = {
                model.onDeleteConfirmed()
                showDeleteDialog = false
            },
            onDismiss = { showDeleteDialog = false }
        )
    }

    // Confirmation for deleting a single deposit
    var showDeleteItemDialog by remember { mutableStateOf(false) }
    // Holds the row chosen for deletion between the row tap and the confirmation.
    var depositToDelete by remember { mutableStateOf<CydeRexDomainEntity?>(null) }

    // Both the flag and a non-null item are needed; a set flag with no item shows nothing.
    if (showDeleteItemDialog && depositToDelete != null) {
        showAlertDialog(
            stringResource(R.string.notebook_delete_dest_deposit),
            stringResource(R.string.transfer_Alert21),
            null,
            null,
            null,
            onConfirm = {
                depositToDelete?.let { model.deleteDeposit(it) }
                depositToDelete = null
                showDeleteItemDialog = false
            },
            onDismiss = {
                showDeleteItemDialog = false
                depositToDelete = null
            }
        )
    }

    // isLoading is passed as the selection mode and uiState as all-selected. Edits navigate away
    // directly, while the deletes only open their confirmation dialogs.
    AlsaVioListScreen(
        contentState = contentState,
        depositList = pureCydeRex,
        searchValue = searchValue,
        onSearchValueChanged = model::onSearchValueChanged,
        isSelectionMode = isLoading,
        isAllSelected = uiState,
        bankName = bankName,
        onSelectionModeChanged = model::onSelectionModeChanged,
        onToggleDepositSelection = model::toggleDepositSelection,
        isVisible = isVisible,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onDepositClick = model::onDepositItemClick,
        onCopyItemClick = model::copyCydeRexToClipboard,
        onDeleteClick = { showDeleteDialog = true },
        onEditItemClick = { deposit: CydeRexDomainEntity ->
            navigateToEditDeposit(deposit)
        },
        onDeleteItemClick = { item ->
            depositToDelete = item
            showDeleteItemDialog = true
        },
        headerMenuItems = dropDownItems,
        navigateToAddDeposit = navigateToAddDeposit,
        onRetryClicked = model::retryFetchingDeposits
    )
}

/**
 * Holds no state: every value comes from its parameters, and every action is sent back through its
 * callbacks.
 */
@Composable
fun AlsaVioListScreen(
    contentState: ContentState,
    depositList: List<mobile.banking.presentation.notebook.uimodel.CydeRexUiModel>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    isSelectionMode: Boolean,
    isAllSelected: Boolean,
    onSelectionModeChanged: ((Boolean) -> Unit)?,
    onToggleDepositSelection: ((Long) -> Unit)?,
    bankName: String?,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isVisible: Boolean,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onDepositClick: (CydeRexDomainEntity) -> Unit,
    onEditItemClick: (CydeRexDomainEntity) -> Unit,
    onDeleteItemClick: (CydeRexDomainEntity) -> Unit,
    onCopyItemClick: (CydeRexDomainEntity) -> Unit,
    navigateToAddDeposit: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    // Only Success counts, so Loading and every other state pass false to the scaffold.
    val isSuccess = contentState == ContentState.Success
    val title = stringResource(R.string.notebook_dest_deposit_title)

    // The header toggle asks for the opposite of isAllSelected; when everything is selected, a tap
    // sends false. A null callback makes the toggle do nothing.
    NotebookListScaffold(
        isSelectionMode,
        isSuccess,
        title,
        headerMenuItems,
        bankName,
        onDeleteClick,
        isAllSelected,
        { onSelectionModeChanged?.invoke(!isAllSelected) }
    ) {
        // Drag is enabled by isVisible. Each lambda casts its untyped argument to the type the
        // matching screen callback expects, such as a Long id for selection changes.
        AlsaVioListContent(
            modifier = Modifier,
            contentState = contentState,
            searchValue = searchValue,
            depositList = depositList,
            isDragEnabled = isVisible,
            isSelectionMode = isSelectionMode,
            onRetryClicked = onRetryClicked,
            onSearchValueChanged = { onSearchValueChanged(it as TextFieldValue) },
            onMove = onMove,
            onDragEnd = onDragEnd,
            onEditItemClick = { onEditItemClick(it as CydeRexDomainEntity) },
            onDeleteItemClick = { onDeleteItemClick(it as CydeRexDomainEntity) },
            onItemSelectionChanged = { onToggleDepositSelection?.invoke(it as Long) },
            onCopyItemClick = { onCopyItemClick(it as CydeRexDomainEntity) },
            onDepositClick = { onDepositClick(it as CydeRexDomainEntity) },
            onAddItemClick = navigateToAddDeposit
        )
    }
}
