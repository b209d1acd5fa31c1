/*
 * Drives the destination deposit selection screen: AlsaVioSelectRoute collects the view model's
 * flows as Compose state and handles its dialog queue, back presses, delete confirmation and
 * navigation results. It then passes everything down to AlsaVioSelectScreen, which holds no state
 * and only maps its named parameters and callbacks onto AlsaVioSelectContent inside a header
 * layout. Each event from the view model's viewStateFlow goes through AlsaVioEventEffect before it
 * becomes the list state the screen draws. Two remembered holders, the deposit pending deletion
 * and the selected destination text, are shared between the route and that event effect.
 */
@file:JvmName("AlsaVioSelectRouteKt")
package app.compose.alsavio

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import solderex.DepositListState
import solderex.InitialState
import mobile.banking.presentation.common.CollectAndRemoveSavedStateFlow
import app.model.bank.BankType as DepositNumberType
import app.ui.components.ContentState
import app.ui.layout.appLayoutWithHeader
import kotlinx.coroutines.flow.onEach
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.viewmodel.MessageDialog as ActionDialog
import mobile.banking.presentation.notebook.common.DeleteDialog
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.entity.Deposit
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * A Composable that handles the main state and event management for the destination deposit selection screen.
 * It observes ViewModel events and delegates the UI rendering to AlsaVioSelectScreen.
 *
 * @param model The ViewModel that provides the data and business logic for this screen.
 * @param navigateToEditDeposit Upward navigation callback to navigate to the "edit deposit" screen.
 * @param onCydeRexSelected Upward callback to notify the parent composable of a selected deposit.
 * @param onSourceDepositSelected Upward callback to notify the parent composable of a selected source deposit.
 * @param onClosePressed Upward callback to notify the parent that the screen/flow should be closed.
 * @param onEvent Optional callback that receives events forwarded by the effect handler.
 */
@Composable
fun AlsaVioSelectRoute(
    model: AlsaVioSelectViewModel = hiltViewModel(),
    navigateToEditDeposit: (deposit: CydeRexDomainEntity) -> Unit,
    onCydeRexSelected: ((cydeRexDomainEntity: CydeRexDomainEntity) -> Unit),
    onSourceDepositSelected: ((deposit: Deposit) -> Unit),
    onClosePressed: (() -> Unit),
    onEvent: ((String) -> Unit)?
) {
    // Context is used for the effects and, further down, cast to ComposeActivity to reach its
    // navigation controller.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Kept apart from the viewStateFlow handling below, which routes each event through
    // AlsaVioEventEffect instead.
    AlsaVioSelectEffect(context, model)

    // isSearchActive is collected twice, as isSearchMode here and as isSheetOpen below, so both
    // always hold the same value. searchText and isSearchActive use collectAsState, which keeps
    // collecting while the lifecycle is stopped, unlike the lifecycle-aware collectors.
    val searchValue by model.searchText.collectAsState()
    val depositList by model.filteredDeposits.collectAsStateWithLifecycle()
    val isSearchMode by model.isSearchActive.collectAsState()
    // The screen shows Loading until contentState emits its first value.
    val contentState by model.contentState.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val dialogState by model.queueFlow.collectAsStateWithLifecycle()
    val newCydeRexValue by model.searchInputsState.collectAsStateWithLifecycle()
    val isSaveDepositChecked by model.saveResult.collectAsStateWithLifecycle()
    val isConfirmEnabled by model.isDirtyState.collectAsStateWithLifecycle()
    val isSheetOpen by model.isSearchActive.collectAsStateWithLifecycle()
    val selectedTabIndex by model.ownership.collectAsStateWithLifecycle()
    val isSegmentVisible by model.hasSegmentSection.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Deposit waiting for delete confirmation; null means nothing is pending. It is also handed to
    // AlsaVioEventEffect as destinationState, so event handling can read or change it.
    val deleteDeposit = remember { mutableStateOf<CydeRexDomainEntity?>(null) }
    // Starts empty and is filled from the navigation result below; it is passed to
    // AlsaVioEventEffect as selectedTextState.
    val selectedDestination = remember { mutableStateOf("") }

    // Every ViewModel event is handled here before it is exposed as state to the screen
    val currentOnSelected by rememberUpdatedState(onCydeRexSelected)
    // Reading the callbacks through rememberUpdatedState lets the remembered flow below call the
    // latest lambdas without being rebuilt when the parent passes new ones.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // The flow is rebuilt only when model, context or keyboard controller change. Each emitted
    // event runs AlsaVioEventEffect as a side effect of collection, with null replaced by
    // InitialState, and the same event becomes depositListState. Because collection is
    // lifecycle-aware, events are handled only while the screen is at least started, and the state
    // is InitialState before the first emission.
    val depositListState by remember(model, context, keyboardController) {
        model.viewStateFlow
        .onEach { event ->
            AlsaVioEventEffect(
                event = event ?: InitialState,
                context = context,
                destinationState = deleteDeposit,
                selectedTextState = selectedDestination,
                keyboardController = keyboardController,
                onSelected = currentOnSelected,
                onTextSubmitted = { currentOnEvent?.invoke(it) }
            )
        }
    }
        .collectAsStateWithLifecycle(initialValue = InitialState)

    // This route is always hosted by ComposeActivity
    val navController = (context as ComposeActivity).navHostController

    // A string returned from another destination under the key selectedDestination is written into
    // selectedDestination.
    CollectAndRemoveSavedStateFlow<String>(navController, "selectedDestination") { selectedDestination.value = it }

    // dialogState is the head of the view model's queue; only an entry with a response is handled
    // here.
    if (dialogState?.response != null) {
        // ActionDialog is an import alias of the same MessageDialog, so both known types render
        // the same dialog and differ only in the branch taken. The callback given to each calls
        // removeFirstEvent, so the next queued entry can come up.
        when (dialogState?.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(dialogState) { model.removeFirstEvent() }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                ActionDialog(dialogState) { model.removeFirstEvent() }
            }

            else -> {
                // Any other message type is dropped from the queue without being shown, letting
                // the following entry be processed.
                model.removeFirstEvent()
            }
        }
    }

    // Back first leaves search mode: with the sheet open it clears focus, hides the keyboard and
    // turns search off, and only when the sheet is closed does it close the flow. onCancel below
    // repeats the same logic for the close and cancel buttons.
    BackHandler {
        if (isSheetOpen) {
            focusManager.clearFocus()
            keyboardController?.hide()
            model.onSearchModeChanged(false)
        } else {
            onClosePressed()
        }
    }

    // Set by onDeleteItemClick together with deleteDeposit. The dialog needs both, so a cleared
    // deposit hides it even while the flag is true.
    var showDeleteDialog by remember { mutableStateOf(false) }
    if (showDeleteDialog && deleteDeposit.value != null) {

        DeleteDialog(
            stringResource(R.string.notebook_delete_dest_deposit),
            stringResource(R.string.transfer_Alert21),
            {
                // Confirm asks the view model to delete the pending deposit and hides the dialog;
                // deleteDeposit keeps its value here.
                deleteDeposit.value?.let { model.fireDeleteDepositEvent(it) }
                showDeleteDialog = false
            },
            {
                showDeleteDialog = false
                // Dismiss hides the dialog and clears the pending deposit.
                deleteDeposit.value = null
            }
        )
    }

    // The list given to the screen is filteredDeposits unwrapped to each item's deposit. Selecting
    // a destination hides the keyboard and resets the search text to an empty TextFieldValue
    // before notifying the parent, while selecting a source deposit notifies first and then hides
    // the keyboard.
    AlsaVioSelectScreen(
        contentState = contentState,
        depositListState = depositListState,
        depositNumberType = model.bankType,
        newCydeRexValue = newCydeRexValue,
        depositList = depositList.map { it.deposit },
        searchValue = searchValue,
        isBottomSheetVisible = isSheetOpen,
        isConfirmEnabled = isConfirmEnabled,
        onSearchValueChanged = model::onSearchValueChanged,
        isSaveDepositChecked = isSaveDepositChecked,
        isSearchMode = isSearchMode,
        segmentItems = model.ownershipOptions,
        selectedTabIndex = selectedTabIndex,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onDepositNumberChanged = model::setDepositNumber,
        onSaveDepositCheckedChanged = model::onSaveDepositStateChanged,
        onCopyItemClick = model::copyCydeRexToClipboard,
        onSelectedTabChanged = model::onSelectedTabChanged,
        isSegmentVisible = isSegmentVisible,
        onCydeRexClick = {
            keyboardController?.hide()
            model.onSearchValueChanged(TextFieldValue())
            onCydeRexSelected(it)
        },
        onSourceDepositSelected = {
            onSourceDepositSelected(it)
            keyboardController?.hide()
        },
        onEditItemClick = { id -> navigateToEditDeposit(id) },
        onDeleteItemClick = { deposit ->
            deleteDeposit.value = deposit
            showDeleteDialog = true
        },
        onRetryClicked = { model.retry() },
        enableSearchMode = { model.onSearchModeChanged(true) },
        onCancel = {
            if (isSheetOpen) {
                // Same order as the back handler: focus is cleared and the keyboard hidden before
                // search mode is switched off.
                focusManager.clearFocus()
                keyboardController?.hide()
                model.onSearchModeChanged(false)
            } else {
                onClosePressed()
            }
        },
        onConfirmButtonClicked = { model.addDeposit() }
    )
}

/**
 * Stateless layout of the destination deposit selection screen.
 */
@Composable
fun AlsaVioSelectScreen(
    contentState: ContentState,
    depositListState: DepositListState?,
    depositNumberType: DepositNumberType,
    depositList: List<CydeRexDomainEntity>,
    newCydeRexValue: SnapshotStateList<TextFieldValue>,
    searchValue: TextFieldValue,
    isBottomSheetVisible: Boolean,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    isSearchMode: Boolean,
    isConfirmEnabled: Boolean,
    isSaveDepositChecked: Boolean,
    isSegmentVisible: Boolean,
    segmentItems: Map<Int, String>,
    selectedTabIndex: Int,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onCydeRexClick: (CydeRexDomainEntity) -> Unit,
    onSourceDepositSelected: (Deposit) -> Unit,
    onEditItemClick: (CydeRexDomainEntity) -> Unit,
    onDeleteItemClick: (CydeRexDomainEntity) -> Unit,
    onRetryClicked: () -> Unit,
    onDepositNumberChanged: (SnapshotStateList<TextFieldValue>) -> Unit,
    onSaveDepositCheckedChanged: (Boolean) -> Unit,
    onCopyItemClick: (CydeRexDomainEntity) -> Unit,
    enableSearchMode: () -> Unit,
    onSelectedTabChanged: (Int) -> Unit,
    onCancel: () -> Unit,
    onConfirmButtonClicked: () -> Unit
) {
    // The header's close icon calls onCancel, so like the back button it leaves search mode before
    // it closes the screen.
    appLayoutWithHeader(
        stringResource(R.string.notebook_dest_deposit_title),
        {
            IconButton(onClick = onCancel) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    ) {
        // Parameters are renamed onto AlsaVioSelectContent's generic slots: onSearch goes to
        // onMove, onClearSearch to onDragEnd, onItemClick to retry, onBack to enableSearchMode,
        // onAmountChange to edit, onDescriptionChange to delete, onDestinationChange to copy and
        // onConfirm to destination selection. isLoading is the inverse of isSearchMode. Casts on
        // callback arguments throw ClassCastException if a value of another type arrives, while
        // the list casts are unchecked. A null tab index is ignored, and a null depositListState
        // falls back to InitialState.
        AlsaVioSelectContent(
            showTitle = isBottomSheetVisible,
            depositState = depositListState ?: InitialState,
            bankType = depositNumberType,
            depositItems = newCydeRexValue as SnapshotStateList<Any>,
            onSelectDeposit = { onDepositNumberChanged(it as SnapshotStateList<TextFieldValue>) },
            isEditable = isSaveDepositChecked,
            onDeleteDeposit = { onSaveDepositCheckedChanged(it as Boolean) },
            onSave = onConfirmButtonClicked,
            onCancel = onCancel,
            isSaveMode = isConfirmEnabled,
            showSegment = isSegmentVisible,
            tabs = segmentItems,
            selectedTab = selectedTabIndex,
            onTabSelected = { it?.let(onSelectedTabChanged) },
            contentState = contentState,
            searchValue = searchValue,
            items = depositList,
            isLoading = !isSearchMode,
            onItemClick = onRetryClicked,
            onItemSelect = { onSearchValueChanged(it as TextFieldValue) },
            onSearch = { from, to -> onMove(from as Int, to as Int) },
            onClearSearch = { from, to -> onDragEnd(from as Int, to as Int) },
            onBack = enableSearchMode,
            onAmountChange = { onEditItemClick(it as CydeRexDomainEntity) },
            onDescriptionChange = { onDeleteItemClick(it as CydeRexDomainEntity) },
            onDestinationChange = { onCopyItemClick(it as CydeRexDomainEntity) },
            onConfirm = { onCydeRexClick(it as CydeRexDomainEntity) },
            onBankSelect = { onSourceDepositSelected(it as Deposit) }
        )
    }
}
