/*
 * A Compose route and a stateless screen let the user pick a destination deposit, type a new one,
 * or switch to source deposits. The route reads an intent flag once to tell the view model whether
 * source deposits are visible. It collects the model's state flows and reacts to view states: a
 * successful insert selects the deposit, a submitted text may notify the parent of a deletion, and
 * a busy state shows a progress dialog. It also shows queued messages and owns the delete
 * confirmation dialog, then passes plain values and callbacks to the screen. The screen shows the
 * entry form unless search mode is on, then either a segment switch over two lists or the
 * destination list alone. A preview renders the screen with fixed sample data.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.onEach
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.HandleErrorMessage
import mobile.banking.compose.widgets.HandleSuccessMessage
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import alsavio.RefreshDeposits
import solderex.DepositListState as DestinationDepositSelectViewState
import solderex.DepositBusy
import solderex.InsertDepositSuccess
import solderex.TextSubmitted
import mobile.banking.entity.Deposit
import mobile.banking.presentation.common.CollectAndRemoveSavedStateFlow
import app.data.loaders.SourceDepositSelectContent
import mobile.banking.presentation.notebook.common.DeleteDialog
import app.deposit.ui3.CydeRexListContent
import mobile.banking.presentation.notebook.destdeposit.composable.CydeRexWithSave
import app.model.bank.BankType as DepositNumberType
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import mobile.banking.util.DialogHelper
import mobile.banking.util.Log
import app.ui.components.ContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCSegmentController

/**
 * Entry point for this destination: it wires the view model's flows and events to the screen and
 * turns view-model results into navigation callbacks. It casts the local context to
 * ComposeActivity in two places, so it only works when hosted by that activity; any other host
 * throws ClassCastException.
 */
@Composable
fun AlsaVioSelectRoute(
    model: AlsaVioSelectViewModel = hiltViewModel(),
    navigateToEditDeposit: (DestinationDepositDomainEntity) -> Unit,
    onCydeRexSelected: (DestinationDepositDomainEntity) -> Unit,
    onSourceDepositSelected: (Deposit) -> Unit,
    onClosePressed: () -> Unit,
    onDeleteSelectedItem: (String?) -> Unit = {},
    ) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Runs once when the route enters composition. When the intent has no "show_source_deposit"
    // extra, the default true keeps source deposits visible.
    LaunchedEffect(Unit) {
        val showSourceDeposit = (context as ComposeActivity).intent.getBooleanExtra(
            "show_source_deposit",
            true
        )
        model.setSourceDepositVisible(showSourceDeposit)
    }
    // The search text and drag flag are collected with collectAsState, so they keep updating while
    // composed even when the lifecycle is stopped; the other flows below stop collecting below the
    // STARTED state.
    val searchValue = model.searchText.collectAsState()
    val depositList = model.filteredDeposits.collectAsStateWithLifecycle()
    val isDraggable = model.isDraggable.collectAsState()
    // Until the content flow emits, the screen gets ContentState.Loading as its starting value.
    val contentState = model.contentState.collectAsStateWithLifecycle(ContentState.Loading)
    // Holds the head of the model's message queue; the block further down shows it and removes it
    // on dismiss, so the next queued message can appear.
    val responseMessage = model.queueFlow.collectAsStateWithLifecycle()
    val newDepositList = model.searchInputsState.collectAsStateWithLifecycle()
    val checkSaveDeposit = model.saveResult.collectAsStateWithLifecycle()
    val isEnableOkButton = model.isDirtyState.collectAsStateWithLifecycle()
    val isSearchMode = model.isSearchActive.collectAsStateWithLifecycle()
    val selectedSegment = model.ownership.collectAsStateWithLifecycle()
    val hasSegmentSection = model.hasSegmentSection.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    // Holds the item whose delete button was pressed. It is cleared only when the dialog is
    // cancelled, so after a confirmed delete it still holds the deleted item for the TextSubmitted
    // comparison.
    val depositToDelete = remember {
        mutableStateOf<DestinationDepositDomainEntity?>(null)
    }
    // Deposit number handed back through the nav back stack under "selectedDestination"; it stays
    // null until such a value arrives.
    val selectedDeposit = remember {
        mutableStateOf<String?>(null)
    }
    // The onEach side effects run only while this flow is collected below; collection starts from
    // model.createInitialState(), so the callbacks fire for states the model emits afterwards, not
    // for that initial value.
    val currentOnSelected by rememberUpdatedState(onCydeRexSelected)
    // rememberUpdatedState lets the remembered flow below call the latest callbacks passed by the
    // parent without rebuilding the flow on each recomposition.
    val currentOnDeleteSelectedItem by rememberUpdatedState(onDeleteSelectedItem)
    // The onEach chain is keyed on model, context and keyboard controller. Building it without
    // remember would create a new flow on every recomposition and restart collection each time.
    val uiState = remember(model, context, keyboardController) { model.viewStateFlow.onEach { state ->
        when (state) {
            is InsertDepositSuccess -> {
                // A successful insert is treated as a selection: the new deposit goes straight to
                // the parent, just as a tap on a saved item does.
                currentOnSelected(state.deposit)
                keyboardController?.hide()
            }

            is TextSubmitted -> {
                // Notifies the parent only when the deposit last asked to be deleted matches the
                // one chosen earlier. For example, deleting "1234.125.6512458.32" while that
                // number is the selected destination calls the callback with that number; deleting
                // any other item does nothing here.
                if (depositToDelete.value?.depositNumber == selectedDeposit.value) {
                    currentOnDeleteSelectedItem(selectedDeposit.value)
                }
            }

            else -> {}
        }
        // Every state other than CydeRexDeleteLoading dismisses the progress dialog, so
        // any follow-up state, success or not, closes it.
        when (state) {
            is DepositBusy -> {
                // The same DepositBusy state also sets isLoading on the entry form inside the
                // screen, so the dialog and the form's loading state come from one value.
                DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
            }

            else -> {
                // This runs for every non-busy emission, including ones that arrive when no dialog
                // is open.
                DialogHelper.dismissDialog()
            }

        }
    } }.collectAsStateWithLifecycle(model.createInitialState())

    // Read selected destination deposit value
    val sourceDepositNavHost = (context as ComposeActivity).navHostController
    // Listens for the selected destination number on the activity's nav host under
    // "selectedDestination". A null value is skipped, so an earlier selection is kept rather than
    // cleared.
    CollectAndRemoveSavedStateFlow<String>(
        sourceDepositNavHost,
        "selectedDestination"
    ) {
        it?.let {
            Log.i("selectedDeposit", it)
            selectedDeposit.value = it
        }
    }
    // Only error and inquiry-submit message types are shown. For either of them, the queue
    // advances when the user dismisses the message.
    if (responseMessage.value?.response != null) {
        when (responseMessage.value?.response?.messageType) {
            ErrorTypes.INSTANCE -> HandleErrorMessage(
                message = responseMessage.value,
                onDismiss = { model.removeFirstEvent() },
            )

            DepositInquirySubmitAction.INSTANCE -> HandleSuccessMessage(
                message = responseMessage.value,
                onDismiss = { model.removeFirstEvent() },
            )

            else -> {
                // Any other message type is removed at once during composition, so an unknown type
                // cannot block later messages in the queue.
                model.removeFirstEvent()
            }

        }
    }
    // While search mode is on, back only leaves search mode and drops focus. Otherwise it closes
    // the route and hides the keyboard, the same branching that the screen's onCancel uses.
    BackHandler(onBack = {
        if (isSearchMode.value) {
            model.onSearchModeChanged(false)
            focusManager.clearFocus()
        } else {
            onClosePressed()
            keyboardController?.hide()
        }
    })
    // The dialog needs both this flag and a non-null depositToDelete. Setting the flag alone, with
    // no item stored, shows nothing.
    val showItemDeleteDialog = remember {
        mutableStateOf(false)
    }
    if (showItemDeleteDialog.value) {
        depositToDelete.value?.let { item ->
            DeleteDialog(
                title = stringResource(id = R.string.notebook_delete_dest_deposit),
                message = stringResource(id = R.string.transfer_Alert21),
                onConfirm = {
                    depositToDelete.value?.let {
                        // The flag is reset but depositToDelete is kept, so the
                        // CydeRexDeleteSuccess handler above can still compare it with
                        // the selected deposit.
                        model.fireDeleteDepositEvent(it)
                        showItemDeleteDialog.value = false
                    }
                },
                onCancel = {
                    showItemDeleteDialog.value = false
                    depositToDelete.value = null
                }
            )
        }
    }
    // The screen receives only plain values and lambdas, so it can be previewed and tested without
    // the view model.
    AlsaVioSelectScreen(
        contentState = contentState.value,
        uiState = uiState.value,
        depositNumberType = model.bankType,
        depositList = depositList.value,
        newCydeRexValue = newDepositList.value,
        searchValue = searchValue.value,
        isSearchMode = isSearchMode.value,
        onSearchValueChanged = model::onSearchValueChanged,
        isDraggable = isDraggable.value,
        isOkButtonEnabled = isEnableOkButton.value,
        saveNewDeposit = checkSaveDeposit.value,
        hasSegmentSection = hasSegmentSection.value,
        segmentItems = model.ownershipOptions,
        selectedSegment = selectedSegment.value,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onCydeRexClick = { selectedDeposit ->
            model.checkFingerprintPermission {
                // The parent callback and the keyboard hide run inside the block handed to
                // checkFingerprintPermission, so they happen only when the model invokes that
                // block.
                onCydeRexSelected(
                    selectedDeposit
                )
                keyboardController?.hide()
            }
        },
        onSourceDepositSelected = { deposit ->
            onSourceDepositSelected(deposit)
            keyboardController?.hide()
        },
        onEditItemClick = navigateToEditDeposit,
        onDeleteItemClick = { cydeRex ->
            showItemDeleteDialog.value = true
            depositToDelete.value = cydeRex
        },
        onRetryClicked = {
            model.handleAction(RefreshDeposits)
        },
        onDepositNumberChanged = model::setDepositNumber,
        onSaveDepositCheckedChanged = model::onSaveDepositStateChanged,
        onCopyItemClick = model::copyCydeRexToClipboard,
        enableSearchMode = { model.onSearchModeChanged(true) },
        onSelectedTabChanged = { tabIndex ->
            model.onSelectedTabChanged(tabIndex)
        },
        onCancel = {
            if (isSearchMode.value) {
                model.onSearchModeChanged(false)
                focusManager.clearFocus()
            } else {
                onClosePressed()
                keyboardController?.hide()
            }
        },
        onConfirmButtonClicked = { model.addDeposit() },
    )
}

/**
 * Stateless layout: every value comes in as a parameter and every user action goes out through a
 * callback, and it keeps no state of its own.
 */
@Composable
fun AlsaVioSelectScreen(
    contentState: ContentState,
    uiState: DestinationDepositSelectViewState?,
    depositNumberType: DepositNumberType,
    depositList: List<CydeRexUiModel>,
    newCydeRexValue: List<TextFieldValue>,
    searchValue: TextFieldValue,
    isSearchMode: Boolean,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    isDraggable: Boolean = true,
    isOkButtonEnabled: Boolean,
    saveNewDeposit: Boolean,
    hasSegmentSection: Boolean,
    segmentItems: Map<Int, String>,
    selectedSegment: Int,
    onMove: (currentIndex: Int, destinationIndex: Int) -> Unit,
    onDragEnd: (currentIndex: Int, destinationIndex: Int) -> Unit,
    onCydeRexClick: (DestinationDepositDomainEntity) -> Unit,
    onSourceDepositSelected: (Deposit) -> Unit,
    onEditItemClick: (DestinationDepositDomainEntity) -> Unit,
    onDeleteItemClick: (DestinationDepositDomainEntity) -> Unit,
    onRetryClicked: () -> Unit,
    onDepositNumberChanged: (List<TextFieldValue>) -> Unit,
    onSaveDepositCheckedChanged: (Boolean) -> Unit,
    onCopyItemClick: (DestinationDepositDomainEntity) -> Unit,
    enableSearchMode: () -> Unit,
    onSelectedTabChanged: (Int) -> Unit,
    onCancel: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
) {
    AppLayoutWithHeader(
        title = stringResource(id = R.string.notebook_dest_deposit_title),
        leftAction = {
            Image(
                painter = painterResource(id = R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.standardPadding,
                        top = MobileBankPaddings.internalWidgetsPadding,
                        bottom = MobileBankPaddings.internalWidgetsPadding
                    )
                    .size(MobileBankWidgetSizes.iconToolbarSize)
                    .clickableWithoutInteraction {
                        // The close icon uses the same onCancel as the form's cancel button, so in
                        // search mode it leaves search instead of closing.
                        onCancel()
                    })
        },
    ) {
        // The new-deposit form and its section title are hidden while search mode is on, so the
        // list has the whole space during a search.
        if (!isSearchMode) {
            CydeRexWithSave(
                modifier = Modifier
                    .background(Color.White)
                    .padding(MobileBankPaddings.standardPadding),
                depositNumberType = depositNumberType,
                depositNumberValue = newCydeRexValue,
                onDepositNumberChanged = onDepositNumberChanged,
                isSaveDepositChecked = saveNewDeposit,
                isLoading = uiState is DepositBusy,
                onSaveDepositCheckedChanged = onSaveDepositCheckedChanged,
                onOkButtonClicked = onConfirmButtonClicked,
                onCancelClicked = onCancel,
                isEnabledOkButton = isOkButtonEnabled,
            )
            // Title shown above the saved destination list, right-aligned.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MobileBankPaddings.shortPadding,
                        top = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.shortPadding,
                    ),
                text = stringResource(id = R.string.notebook_dest_deposit),
                color = MobileBankColors.dimGray,
                textAlign = TextAlign.Right,
                style = typography.subtitle1,
            )
        }
        Column(
            modifier = Modifier
                .padding(
                    start = MobileBankPaddings.shortPadding,
                    top = MobileBankPaddings.mediumPadding,
                    end = MobileBankPaddings.shortPadding,
                )
                .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With the segment section, the selected tab decides which list is shown below the
            // switch. Without it, only the destination list is shown.
            if (hasSegmentSection) {
                JCSegmentController(
                    modifier = Modifier
                        .padding(
                            start = MobileBankPaddings.standardPadding,
                            top = MobileBankPaddings.mediumPadding,
                            end = MobileBankPaddings.standardPadding
                        )
                        .fillMaxWidth(),
                    items = segmentItems,
                    selectedItem = selectedSegment,
                    backgroundColor = colorResource(id = R.color.segmentDefault),
                    tabsPressedBackgroundColor = colorResource(id = R.color.segmentDefaultPressed),
                    tabsUnSelectedTextColor = MobileBankColors.dimGray,
                    tabsUnselectedBackgroundColor = Color.Transparent,
                    onSelectedTabChanged = onSelectedTabChanged,
                )
                // Tab 1 shows the saved destination list; any other tab value, including 0, shows
                // the source deposit list.
                if (selectedSegment == 1) {
                    // The list widget hands back untyped items and text, which are cast to the
                    // destination entity or TextFieldValue here. An item of another type would
                    // throw ClassCastException. Item selection is a no-op because selection mode
                    // is off.
                    CydeRexListContent(
                        modifier = Modifier.padding(top = MobileBankPaddings.shortPadding),
                        contentState = contentState,
                        searchValue = searchValue,
                        depositList = depositList,
                        isDragEnabled = isDraggable,
                        isSelectionMode = false,
                        onSearchValueChanged = { onSearchValueChanged(it as TextFieldValue) },
                        onMove = { currentIndex, destinationIndex ->
                            onMove(currentIndex, destinationIndex)
                        },
                        onDragEnd = onDragEnd,
                        onRetryClicked = onRetryClicked,
                        onAddItemClick = enableSearchMode,
                        onEditItemClick = { onEditItemClick(it as DestinationDepositDomainEntity) },
                        onDeleteItemClick = { onDeleteItemClick(it as DestinationDepositDomainEntity) },
                        onItemSelectionChanged = {},
                        onCopyItemClick = { onCopyItemClick(it as DestinationDepositDomainEntity) },
                        onDepositClick = { onCydeRexClick(it as DestinationDepositDomainEntity) },
                    )
                } else {
                    // Closing the source list enables search mode, the same action as the
                    // destination list's add button.
                    SourceDepositSelectContent(
                        modifier = Modifier.padding(top = MobileBankPaddings.shortPadding),
                        onClose = enableSearchMode,
                        onDepositClick = { onSourceDepositSelected(it) },
                    )
                }
            } else {
                // Same list wiring as the segmented case, but full width and with a larger top
                // padding, since no switch sits above it.
                CydeRexListContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MobileBankPaddings.mediumPadding),
                    contentState = contentState,
                    searchValue = searchValue,
                    depositList = depositList,
                    isDragEnabled = isDraggable,
                    isSelectionMode = false,
                    onSearchValueChanged = { onSearchValueChanged(it as TextFieldValue) },
                    onMove = { currentIndex, destinationIndex ->
                        onMove(currentIndex, destinationIndex)
                    },
                    onDragEnd = onDragEnd,
                    onRetryClicked = onRetryClicked,
                    onAddItemClick = enableSearchMode,
                    onEditItemClick = { onEditItemClick(it as DestinationDepositDomainEntity) },
                    onDeleteItemClick = { onDeleteItemClick(it as DestinationDepositDomainEntity) },
                    onItemSelectionChanged = {},
                    onCopyItemClick = { onCopyItemClick(it as DestinationDepositDomainEntity) },
                    onDepositClick = { onCydeRexClick(it as DestinationDepositDomainEntity) },
                )
            }
        }
    }
}

/**
 * Preview with four sample destinations and a four-part deposit number. Reordering and search text
 * are held in local state so both react in the preview.
 */
@Composable
@Preview
private fun AlsaVioSelectScreenPreview() {
    val searchValue = remember {
        mutableStateOf(TextFieldValue(""))
    }
    val depositList = remember {
        mutableStateOf(
            listOf(
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        1,
                        1,
                        0f,
                        "1234.125.6512458.32",
                        "آرش کامرانی",
                        false
                    ),
                ),
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        2,
                        1,
                        0f,
                        "25.1252.12321528.32",
                        "نیما بهاری",
                        false
                    ),
                ),
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        3,
                        1,
                        0f,
                        "4321.125.125498.32",
                        "رضا توانا",
                        false
                    ),
                ),
                CydeRexUiModel(
                    DestinationDepositDomainEntity(
                        4,
                        1,
                        0f,
                        "2601 .125.125498.32",
                        "سینا آزادی",
                        false
                    ),
                )
            )
        )
    }
    MobileBankTheme {
        // uiState is DepositBusy, so the form renders in its loading state. Segment 0 is selected,
        // so the source deposit content appears instead of the sample list.
        AlsaVioSelectScreen(
            contentState = ContentState.Success,
            depositNumberType = DepositNumberType.SEPAH,
            uiState = DepositBusy,
            depositList = depositList.value,
            newCydeRexValue = listOf(
                TextFieldValue("1"),
                TextFieldValue("1"),
                TextFieldValue("1"),
                TextFieldValue("1")
            ),
            searchValue = searchValue.value,
            isSearchMode = false,
            segmentItems = mapOf(
                0 to stringResource(id = R.string.deposit_own),
                1 to stringResource(id = R.string.deposit_others)
            ),
            selectedSegment = 0,
            onSearchValueChanged = {
                searchValue.value = it
            },
            onMove = { currentIndex, destinationIndex ->
                depositList.value = depositList.value.toMutableList().apply {
                    // The item is removed first and then inserted at the target index of the
                    // shorter list. For example, [A, B, C, D] moved from 0 to 2 gives [B, C, D]
                    // and then [B, C, A, D]. Assigning a new list changes the state so the preview
                    // recomposes.
                    add(destinationIndex, removeAt(currentIndex))
                }
            },
            onDragEnd = { _, _ -> },
            onCydeRexClick = { _ -> },
            onSourceDepositSelected = { _ -> },
            onEditItemClick = { _ -> },
            onDeleteItemClick = { _ -> },
            onRetryClicked = {},
            onDepositNumberChanged = { },
            onSaveDepositCheckedChanged = { },
            onCopyItemClick = { _ -> },
            enableSearchMode = {},
            onSelectedTabChanged = {},
            onCancel = {},
            onConfirmButtonClicked = {},
            isDraggable = true,
            saveNewDeposit = true,
            isOkButtonEnabled = true,
            hasSegmentSection = true
        )
    }
}
