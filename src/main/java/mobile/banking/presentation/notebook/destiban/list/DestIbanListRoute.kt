/*
 * Shows the list of saved destination IBANs and connects it to DestIbanListViewModel.
 * DestIbanListRoute collects the model's flows into Compose state. It keeps the two delete
 * confirmation dialogs and the target IBAN in local remembered state, and turns user actions into
 * model calls or navigation callbacks. DestIbanListScreen takes no model, only values and
 * callbacks, and places the list content inside the notebook header. Deletions run through the
 * model's state events, and the progress dialog and result messages follow the model's viewState
 * and responseStateMessage.
 */
package mobile.banking.presentation.notebook.destiban.list

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.compose.widgets.HandleErrorMessage
import mobile.banking.compose.widgets.HandleSuccessMessage
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListStateEvent
import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListViewState
import mobile.banking.domain.state.MessageType
import mobile.core.model.bank.BankModel
import mobile.banking.presentation.notebook.common.DeleteDialog
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader as JCNotebookHeader
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import mobile.banking.util.DialogHelper
import app.ui.components.ContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTheme

/**
 * Handles navigation to transfer by reacting to a model event, and navigation to add or edit by
 * calling navigateToUpsert directly. A null entity opens the form for a new IBAN and an entity
 * opens it for editing. onBackPressed is called only when the list is not in selection mode.
 */
@Composable
fun DestIbanListRoute(
    model: DestIbanListViewModel = hiltViewModel(),
    navigateToTransfer: (DestinationIbanDomainEntity) -> Unit,
    navigateToUpsert: (iban: DestinationIbanDomainEntity?) -> Unit,
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    val searchValue by model.searchValue.collectAsStateWithLifecycle()
    val selectionMode by model.selectionMode.collectAsStateWithLifecycle()
    val areAllItemsSelected by model.areAllItemsSelected.collectAsStateWithLifecycle()
    val deleteButtonText by model.deleteButtonText.collectAsStateWithLifecycle()
    val filteredIbanList by model.filteredIbanList.collectAsStateWithLifecycle()
    val viewState by model.viewState.collectAsStateWithLifecycle()
    val isDraggable by model.isDraggable.collectAsStateWithLifecycle()
    // Flows with no initial value are collected with explicit starting values, so the first frame
    // shows the Loading state and a selected count of 0.
    val contentState by model.contentState.collectAsStateWithLifecycle(ContentState.Loading)
    val responseStateMessage by model.responseStateMessage.collectAsStateWithLifecycle()
    val selectedItemCount by model.selectedItemCount.collectAsStateWithLifecycle(0)

    // These three states exist only in the composition and are not kept in the model. The two
    // flags choose which delete dialog is shown. ibanToDelete holds the single entry the item
    // dialog acts on.
    val showSelectedDeleteDialog = remember { mutableStateOf(false) }
    val showItemDeleteDialog = remember { mutableStateOf(false) }
    val ibanToDelete = remember { mutableStateOf<DestinationIbanDomainEntity?>(null) }
    val navigateToTransferEvent by model.navigateToTransferEvent.collectAsStateWithLifecycle(null)

    // The effect restarts only when the event value changes. Each non-null event therefore
    // triggers navigateToTransfer once, and resetNavigateToTransfer is then called on the model. A
    // null value does nothing.
    LaunchedEffect(navigateToTransferEvent) {
        navigateToTransferEvent?.let {
            navigateToTransfer(it)
            model.resetNavigateToTransfer()
        }
    }

    // Runs on every viewState change; any state other than BelneLixDeleteLoading dismisses
    // the progress dialog, so a finished or failed delete cannot leave it showing.
    LaunchedEffect(viewState) {
        if (viewState is DestinationIbanListViewState.BelneLixDeleteLoading)
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
        else
            DialogHelper.dismissDialog()
    }

    // Built once and remembered without keys. It holds one header action that opens the upsert
    // form with null, which means a new entry.
    val headerMenuItems = remember {
        mutableStateListOf(
            DropDownAction(
                title = context.getString(R.string.notebook_add_new_iban),
                icon = R.drawable.rectangle_add,
                color = MobileBankColors.valueColor,
                onClick = { navigateToUpsert(null) }
            ),
        )
    }


    // Error and Success messages are shown through their widgets, and each widget's dismiss clears
    // the message in the model. Any other message type is cleared right away without being shown.
    if (responseStateMessage?.response != null) {
        when (responseStateMessage?.response?.messageType) {
            MessageType.Error -> {
                HandleErrorMessage(message = responseStateMessage?.toAlertMessage(),
                    onDismiss = { model.clearStateMessage() })
            }

            MessageType.Success -> {
                HandleSuccessMessage(message = responseStateMessage?.toAlertMessage(),
                    onDismiss = { model.clearStateMessage() })
            }
            else -> model.clearStateMessage()
        }
    }

    if (showSelectedDeleteDialog.value) {
        // The wording depends on whether everything is selected. For a partial selection the
        // message is put together from four parts joined by spaces. For example, with
        // selectedItemCount 3 it reads as the first text, then 3, then the item noun, then the
        // last text.
        val (title, message) =
            if (areAllItemsSelected) Pair(
                stringResource(id = R.string.destination_notebook_sheba_delete_alert_all_title),
                stringResource(id = R.string.destination_notebook_sheba_delete_alert),
            ) else Pair(
                stringResource(id = R.string.destination_notebook_sheba_delete_alert_selection_title),
                stringResource(id = R.string.destination_notebook_delete_selection_alert_first) + " " + selectedItemCount + " " + stringResource(
                    id = R.string.destination_notebook_sheba
                ) + " " + stringResource(
                    id = R.string.destination_notebook_delete_selection_alert_last
                )
            )
        // Confirm hides the dialog before asking the model to delete the selected IBANs. Cancel
        // only hides it, and the selection stays as it was.
        DeleteDialog(title = title,
            message = message,
            onConfirm = {
                showSelectedDeleteDialog.value = false
                model.fireDeleteIbansEvent()
            },
            onCancel = remember(key1 = showSelectedDeleteDialog) {
                {
                    // The lambda is remembered with the MutableState object as its key. That
                    // object stays the same across recompositions, so the lambda is created only
                    // once.
                    showSelectedDeleteDialog.value = false
                }
            }
        )
    }

    // Both conditions must hold, so the dialog never shows without an entry to delete.
    if (showItemDeleteDialog.value && ibanToDelete.value != null) {
        DeleteDialog(title = stringResource(id = R.string.notebook_delete_dest_iban),
            message = stringResource(id = R.string.notebook_delete_dest_iban_title),
            onConfirm = {
                ibanToDelete.value?.let {
                    // On confirm, ibanToDelete is not cleared. The dialog is hidden by the flag,
                    // and the next item delete click replaces the stale value.
                    model.setStateEvent(DestinationIbanListStateEvent.SingleDelete(it))
                    showItemDeleteDialog.value = false
                }
            },
            onCancel = remember(key1 = showItemDeleteDialog, key2 = ibanToDelete) {
                {
                    showItemDeleteDialog.value = false
                    // Cancel clears both the flag and the target, so the dialog cannot reopen for
                    // the old entry.
                    ibanToDelete.value = null
                }
            })
    }

    BackHandler {
        // In selection mode, back leaves selection mode and clears every selection instead of
        // leaving the screen. Only a second back press calls onBackPressed.
        if (selectionMode) {
            model.onScreenModeChanged(false)
            model.unselectAllItems()
        } else {
            onBackPressed()
        }
    }


    // Only opens the bulk delete dialog. The actual delete call happens in that dialog's confirm
    // handler.
    val onDeleteClick = remember(showSelectedDeleteDialog) {
        {
            showSelectedDeleteDialog.value = true
        }
    }

    val onEditItemClick = remember(navigateToUpsert) {
        { iban: DestinationIbanDomainEntity ->
            navigateToUpsert(iban)
        }
    }

    // Both writes happen in one click handler, so the next composition sees the flag and the
    // target together and the item dialog's condition holds.
    val onDeleteItemClick = remember(showItemDeleteDialog, ibanToDelete) {
        { iban: DestinationIbanDomainEntity ->
            showItemDeleteDialog.value = true
            ibanToDelete.value = iban
        }
    }

    val onAddIbanClicked = remember(navigateToUpsert) {
        {
            navigateToUpsert(null)
        }
    }

    // Most list actions go straight to model methods. Only the delete flows and the upsert
    // navigation go through the local lambdas above.
    DestIbanListScreen(
        contentState = contentState,
        ibanList = filteredIbanList,
        searchValue = searchValue,
        onSearchValueChanged = model::onSearchValueChanged,
        selectionMode = selectionMode,
        areAllItemsSelected = areAllItemsSelected,
        onSelectionChanged = model::onSelectionModeChanged,
        onItemSelectionChanged = model::toggleIbanSelection,
        deleteButtonTitle = deleteButtonText,
        headerMenuItems = headerMenuItems,
        onDeleteClick = onDeleteClick,
        isDraggable = isDraggable,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onIbanClick = model::onIbanItemClick,
        onEditItemClick = onEditItemClick,
        onDeleteItemClick = onDeleteItemClick,
        onCopyItemClick = model::copyBelneLixToClipboard,
        onAddIbanClicked = onAddIbanClicked,
        onRetry = { model.setStateEvent(DestinationIbanListStateEvent.FetchDestinationIbans) },
    )

}

/**
 * Holds no state of its own, so it can be previewed with plain values. Every change comes back to
 * the caller through the callbacks.
 */
@Composable
fun DestIbanListScreen(
    contentState: ContentState,
    ibanList: List<BelneLixUiModel>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    selectionMode: Boolean,
    areAllItemsSelected: Boolean = false,
    onSelectionChanged: (Boolean) -> Unit = {},
    onItemSelectionChanged: (Long) -> Unit = {},
    deleteButtonTitle: String,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isDraggable: Boolean = true,
    onMove: (from: Int, to: Int) -> Unit,
    onDragEnd: (to: Int, from: Int) -> Unit,
    onIbanClick: (DestinationIbanDomainEntity) -> Unit,
    onEditItemClick: (iban: DestinationIbanDomainEntity) -> Unit,
    onDeleteItemClick: (iban: DestinationIbanDomainEntity) -> Unit,
    onCopyItemClick: (iban: DestinationIbanDomainEntity) -> Unit,
    onAddIbanClicked: () -> Unit,
    onRetry: () -> Unit,
) {
    // The select-all checkbox is shown only when contentState is Success, so it is hidden while
    // loading or on error. The indicator asks for the opposite of the current all-selected value:
    // when everything is selected it calls onSelectionChanged(false). Its lambda is remembered
    // with that value as a key, so a new lambda is made when the value changes.
    JCNotebookHeader(
        hasItem = selectionMode,
        showCheckBox = contentState == ContentState.Success,
        headerTitle = stringResource(id = R.string.notebook_dest_iban_title),
        textDropDowns = headerMenuItems,
        description = deleteButtonTitle,
        onDeleteClick = onDeleteClick,
        isAllSelect = areAllItemsSelected,
        onSelectIndicatorClick = remember(key1 = onSelectionChanged, key2 = areAllItemsSelected) {
            { onSelectionChanged(!areAllItemsSelected) }
        },
        screen = {
            BelneLixContent(contentState = contentState,
                searchValue = searchValue,
                ibanList,
                isDraggable = isDraggable,
                selectionMode = selectionMode,
                onRetry = onRetry,
                onAddButtonClicked = onAddIbanClicked,
                onSearchValueChanged = onSearchValueChanged,
                onItemMoved = onMove,
                onItemDragged = onDragEnd,
                onEditClicked = onEditItemClick,
                onDeleteClicked = onDeleteItemClick,
                onCopyClicked = onCopyItemClick,
                onItemSelectionChanged = onItemSelectionChanged,
                onItemClicked = onIbanClick)
        })
}

/**
 * Stands in for the model with local state. Search and reordering update that state, and every
 * other callback does nothing.
 */
@Composable
@Preview
private fun DestinationListScreenPreview() {
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    val selectionMode = remember { mutableStateOf(false) }
    val addAction = DropDownAction(
        title = stringResource(id = R.string.notebook_add_new_iban),
        icon = R.drawable.rectangle_add,
        color = MobileBankColors.valueColor,
        onClick = {}
    )
    val deleteAction = DropDownAction(
        title = stringResource(id = R.string.notebook_delete_dest_iban),
        icon = R.drawable.ic_recycle_bin,
        color = MobileBankColors.crimsonErrorColor,
        onClick = {}
    )
    val headerMenuItems = remember {
        listOf(addAction, deleteAction)
    }
    // One BankModel instance is shared by all four sample entries.
    val bankModel = BankModel().apply {
        name = "(پاسارگاد)"
        id = R.drawable.pasargad
        number = "2"
    }
    val ibanList = remember {
        mutableStateOf(listOf(
            BelneLixUiModel(
                DestinationIbanDomainEntity(
                    id = 1L,
                    mbsId = 1L,
                    0f,
                    ibanNumber = "1234.125.6512458.32",
                    "سارا کریمی",
                    bankModel
                ),
            ), BelneLixUiModel(
                DestinationIbanDomainEntity(
                    id = 2L,
                    mbsId = 2L,
                    1f,
                    ibanNumber = "25.1252.12321528.32",
                    "نیما احمدی",
                    bankModel
                )
            ), BelneLixUiModel(
                DestinationIbanDomainEntity(
                    id = 3L,
                    mbsId = 3L,
                    2f,
                    ibanNumber = "4321.125.125498.32",
                    "رضا توکلی",
                    bankModel
                )
            ), BelneLixUiModel(
                DestinationIbanDomainEntity(
                    id = 4L,
                    mbsId = 4L,
                    3f,
                    ibanNumber = "2601 .125.125498.32",
                    "لیلا صادقی",
                    bankModel
                )
            )
        ))
    }

    MobileBankTheme {
        // Because the preview passes ContentState.Loading, the header's select-all checkbox is not
        // shown in it.
        DestIbanListScreen(contentState = ContentState.Loading,
            ibanList = ibanList.value,
            searchValue = searchQuery.value,
            onSearchValueChanged = remember(searchQuery) {
                { searchQuery.value = it }
            },
            selectionMode = selectionMode.value,
            areAllItemsSelected = false,
            deleteButtonTitle = "حذف 3 مورد",
            headerMenuItems = headerMenuItems,
            onDeleteClick = {},
            isDraggable = true,
            onMove = remember(ibanList) {
                { from: Int, to: Int ->
                    ibanList.value = ibanList.value.toMutableList().apply {
                        // removeAt(from) runs first and add then inserts into the shorter list.
                        // For example, moving from 0 to 2 in [A, B, C, D] gives [B, C, A, D].
                        add(to, removeAt(from))
                    }
                }
            },
            onDragEnd = { _, _ -> },
            onIbanClick = {},
            onEditItemClick = {},
            onDeleteItemClick = {},
            onCopyItemClick = {},
            onAddIbanClicked = {},
            onRetry = {},
        )
    }

}
