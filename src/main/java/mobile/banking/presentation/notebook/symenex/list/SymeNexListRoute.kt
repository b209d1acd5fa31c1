/*
 * Connects a destination-card list screen to its view model. The route collects the model's flows
 * and turns one-shot events into side effects: navigating to a transfer, showing queued response
 * messages and showing or hiding the delete progress dialog. It also owns two delete confirmation
 * dialogs, then passes plain values and callbacks to a stateless screen. The screen wraps the
 * shared list content in a notebook header, which lets the preview drive it with local state.
 * State flows down from the model, and user actions go back up as view model calls or navigation
 * lambdas.
 */
package mobile.banking.presentation.notebook.symenex.list

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.HandleErrorMessage
import mobile.banking.compose.widgets.HandleSuccessMessage
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.destinationcard.events.RefreshCardsRequest
import mobile.core.model.bank.BankBinModel
import mobile.banking.presentation.notebook.common.DeleteDialog
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader as JCNotebookHeader
import mobile.banking.presentation.notebook.symenex.common.SymeNexListContent
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import mobile.banking.util.DialogHelper
import app.ui.components.ContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTheme

@Composable
fun SymeNexListRoute(
    model: SymeNexListViewModel = hiltViewModel(),
    navigateToAddCard: () -> Unit,
    navigateToEditCard: (DestinationCardDomainEntity) -> Unit,
    navigateToTransfer: (DestinationCardDomainEntity) -> Unit,
    onBackPressed: () -> Unit
) {
    // The context resolves the busy text for the progress dialog and the header menu title.
    val context = LocalContext.current

    // Collecting view model states
    val searchValue by model.searchText.collectAsState()
    val screenMode by model.screenMode.collectAsState()
    val areAllItemsSelected by model.areAllItemsSelected.collectAsState()
    val deleteButtonText by model.deleteButtonText.collectAsState()
    val filteredCardList by model.filteredCards.collectAsState()
    val isDraggable by model.isDraggable.collectAsState()
    // Until the first emission arrives, the screen shows Loading, no progress dialog and no
    // pending transfer. Collection pauses while the lifecycle is below the started state.
    val contentState by model.contentState.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val showDeleteProgress by model.showDeleteProgress.collectAsStateWithLifecycle(initialValue = false)
    val responseStateMessage by model.queueFlow.collectAsStateWithLifecycle()
    val navigateToTransferEvent by model.navigateToTransferEvent.collectAsStateWithLifecycle(initialValue = null)

    // The effect is keyed on the event value, so it restarts only when that value changes. The
    // reset afterwards sets the value back to null, which restarts the effect once more, but the
    // null check makes that pass do nothing.
    LaunchedEffect(key1 = navigateToTransferEvent) {
        navigateToTransferEvent?.let { card ->
            navigateToTransfer(card)
            model.resetNavigateToTransfer()
        }
    }

    // Messages leave the queue one at a time from its head. Error and success messages are shown
    // and removed when their handler calls back. Any other type is removed at once so it cannot
    // block the messages behind it.
    if (responseStateMessage?.response != null) {
        when (responseStateMessage?.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                HandleErrorMessage(message = responseStateMessage) { model.removeFirstEvent() }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                HandleSuccessMessage(message = responseStateMessage) { model.removeFirstEvent() }
            }

            else -> {
                model.removeFirstEvent()
            }
        }
    }

    // This is re-evaluated on every recomposition, so show or dismiss may be called many times for
    // one value of the flag. It depends on DialogHelper tolerating repeated show and dismiss calls.
    if (showDeleteProgress) {
        DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    } else {
        DialogHelper.dismissDialog()
    }

    // The menu is built once and kept across recompositions, so its title is read through the
    // context only on first composition.
    val headerMenuItems = remember {
        mutableStateListOf(
            DropDownAction(
                context.getString(R.string.notebook_add_new_card),
                R.drawable.rectangle_add,
                MobileBankColors.valueColor,
                onClick = navigateToAddCard
            )
        )
    }

    // In selection mode, back leaves selection mode and clears the selected cards instead of
    // leaving the screen. Only in normal mode does it call the caller's back action.
    BackHandler {
        if (screenMode) {
            model.onScreenModeChanged(false)
            model.resetSelection()
        } else {
            onBackPressed.invoke()
        }
    }

    // This dialog handles bulk delete and opens from the header's delete action. Its title and
    // message are read from the model each time it composes, so they follow the current selection.
    // Confirm closes it before firing the delete event, and cancel only closes it.
    var showSelectedDeleteDialog by remember { mutableStateOf(false) }
    if (showSelectedDeleteDialog) {
        val dialogTitleAndMessage = model.deleteDialogTitleAndMessage
        DeleteDialog(
            title = dialogTitleAndMessage.first,
            message = dialogTitleAndMessage.second,
            onConfirm = {
                showSelectedDeleteDialog = false
                model.fireDeleteCardsEvent()
            },
            onCancel = {
                showSelectedDeleteDialog = false
            }
        )
    }

    // The flag and the card are set together by the item delete callback below. The dialog
    // composes only when both are present.
    var showItemDeleteDialog by remember { mutableStateOf(false) }
    var cardToDelete: DestinationCardDomainEntity? by remember { mutableStateOf(null) }
    if (showItemDeleteDialog) {
        if (cardToDelete != null) {
            // A source card is never offered for deletion here. The model shows an error instead,
            // and both state values are cleared right away. The next composition skips this block,
            // so the error request runs once per click.
            if (cardToDelete!!.isSourceCard) {
                model.showDeleteSourceCardErrorDialog()
                showItemDeleteDialog = false
                cardToDelete = null
            } else
                DeleteDialog(
                    title = stringResource(id = R.string.notebook_delete_dest_card),
                    message = stringResource(id = R.string.account_Alert4),
                    onConfirm = {
                        if (cardToDelete != null) {
                            // Confirm closes the dialog but leaves the card reference in place.
                            // The next item delete click replaces it, and cancel clears it.
                            model.fireDeleteCardEvent(cardToDelete!!)
                            showItemDeleteDialog = false
                        }
                    },
                    onCancel = {
                        showItemDeleteDialog = false
                        cardToDelete = null
                    }
                )
        }
    }

    // Retry sends a refresh request to the model instead of calling a reload method. Edit and add
    // go straight to the caller's navigation lambdas.
    SymeNexListScreen(
        contentState = contentState,
        cardList = filteredCardList,
        searchValue = searchValue,
        onSearchValueChanged = model::onSearchValueChanged,
        screenMode = screenMode,
        areAllItemsSelected = areAllItemsSelected,
        onRetryClicked = { model.dispatchAction(RefreshCardsRequest) },
        onSelectionChanged = { model.onSelectionModeChanged(it) },
        onItemSelectionChanged = { model.toggleCardSelection(it) },
        deleteButtonTitle = deleteButtonText,
        headerMenuItems = headerMenuItems,
        onDeleteClick = { showSelectedDeleteDialog = true },
        isDraggable = isDraggable,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onCardClick = model::onCardItemClick,
        onEditItemClick = navigateToEditCard,
        onDeleteItemClick = {
            showItemDeleteDialog = true
            cardToDelete = it
        },
        onCopyItemClick = model::copyDestinationCardToClipboard,
        navigateToAddCard = navigateToAddCard
    )
}

/**
 * Holds no state of its own. Every value and action comes in as a parameter, so the route and the
 * preview can each supply their own.
 */
@Composable
fun SymeNexListScreen(
    contentState: ContentState,
    cardList: List<DestinationCardUiModel>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    screenMode: Boolean = false,
    areAllItemsSelected: Boolean = false,
    onRetryClicked: () -> Unit,
    onSelectionChanged: (Boolean) -> Unit = {},
    onItemSelectionChanged: (Long) -> Unit = {},
    deleteButtonTitle: String,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isDraggable: Boolean = true,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onCardClick: (DestinationCardDomainEntity) -> Unit,
    onEditItemClick: (DestinationCardDomainEntity) -> Unit,
    onDeleteItemClick: (DestinationCardDomainEntity) -> Unit,
    onCopyItemClick: (DestinationCardDomainEntity) -> Unit,
    navigateToAddCard: () -> Unit,
) {
    // The select-all checkbox appears only once the content has loaded, so selection cannot start
    // while loading or when the load failed.
    val isContentVisible = contentState == ContentState.Success
    // The header's item flag carries selection mode. The select indicator always sends the
    // opposite of the current all-selected value. For example, when every card is selected, a
    // click sends false and the route asks the model to leave the selection.
    JCNotebookHeader(
        hasItem = screenMode,
        showCheckBox = isContentVisible,
        headerTitle = stringResource(R.string.notebook_dest_card_title),
        textDropDowns = headerMenuItems,
        description = deleteButtonTitle,
        onDeleteClick = onDeleteClick,
        isAllSelect = areAllItemsSelected,
        onSelectIndicatorClick = { onSelectionChanged(!areAllItemsSelected) }
    ) {
        // The list gets the same selection mode as the header. Move and drag-end callbacks are
        // passed through unchanged as separate actions, so in-progress reordering and the finished
        // drag can be handled apart.
        SymeNexListContent(
            contentState = contentState,
            searchValue = searchValue,
            cardList = cardList,
            isDraggable = isDraggable,
            selectionMode = screenMode,
            onRetry = onRetryClicked,
            onSearchValueChanged = onSearchValueChanged,
            onItemSelectionChanged = onItemSelectionChanged,
            onItemMoved = onMove,
            onItemDragged = onDragEnd,
            onEditClicked = onEditItemClick,
            onDeleteClicked = onDeleteItemClick,
            onCopyClicked = onCopyItemClick,
            onItemClicked = onCardClick,
            onAddButtonClicked = navigateToAddCard
        )
    }
}

@Composable
@PreviewLightDark
fun SymeNexListScreenPreview() {
    // Search text and mode live in remembered local state, so typing in an interactive preview
    // updates the field.
    val searchValue = remember { mutableStateOf(TextFieldValue("")) }
    val screenMode = remember { mutableStateOf(false) }

    fun onAddClicked() {}

    fun onDeleteClicked() {}

    val addAction = DropDownAction(
        title = stringResource(R.string.notebook_add_new_card),
        icon = R.drawable.rectangle_add,
        color = MobileBankColors.valueColor,
        onClick = ::onAddClicked
    )
    // Unlike the route's menu, the preview header also has a delete entry with an error color.
    val deleteAction = DropDownAction(
        title = stringResource(R.string.notebook_delete_dest_card),
        icon = mob.banking.android.R.drawable.ic_recycle_bin,
        color = MobileBankColors.crimsonErrorColor,
        onClick = ::onDeleteClicked
    )
    val headerMenuItems = remember {
        listOf(addAction, deleteAction)
    }

    // One bank model instance is shared by every sample card.
    val dummyBankModel = BankBinModel().apply {
        bin = "پاسارگاد"
        bankId = R.drawable.pasargad
    }
    // The list is kept in state so the preview's move callback can reorder it. Only the fourth
    // sample is marked as a source card, which shows that case on screen.
    val cardList = remember {
        mutableStateOf(
            listOf(
                DestinationCardUiModel(
                    DestinationCardDomainEntity(
                        id = 1L,
                        mbsId = 10L,
                        order = 0.0f,
                        cardNumber = "6104-3372-7696-9845",
                        cardName = "سارا کاظمی",
                        isSourceCard = false,
                        bankBinModel = dummyBankModel
                    )
                ),
                DestinationCardUiModel(
                    DestinationCardDomainEntity(
                        id = 2L,
                        mbsId = 11L,
                        order = 1.0f,
                        cardNumber = "5022-2229-1220-8378",
                        cardName = "بهرام نیکو",
                        isSourceCard = false,
                        bankBinModel = dummyBankModel
                    )
                ),
                DestinationCardUiModel(
                    DestinationCardDomainEntity(
                        id = 3L,
                        mbsId = 12L,
                        order = 2.0f,
                        cardNumber = "5022-2229-3625-1458",
                        cardName = "نیما پارسا",
                        isSourceCard = false,
                        bankBinModel = dummyBankModel
                    )
                ),
                DestinationCardUiModel(
                    DestinationCardDomainEntity(
                        id = 4L,
                        mbsId = 13L,
                        order = 3.0f,
                        cardNumber = "5022-3525-6514-9889",
                        cardName = "رضا امینی",
                        isSourceCard = true,
                        bankBinModel = dummyBankModel
                    )
                ),
            )
        )
    }

    // Actions the preview does not simulate are no-op local functions, passed as function
    // references.
    fun onRetryClicked() {}

    fun onDragEnd(from: Int, to: Int) {}

    fun onCardClick(card: DestinationCardDomainEntity) {}

    fun onEditCardClick(card: DestinationCardDomainEntity) {}

    fun onDeleteCardClick(card: DestinationCardDomainEntity) {}

    fun onCopyCardNumberClick(card: DestinationCardDomainEntity) {}

    fun onNavigateToAddCard() {}

    MobileBankTheme {
        // Move is done by removing and then inserting. Moving from index 0 to 2 on cards 1,2,3,4
        // removes card 1, leaving 2,3,4, then inserts it at index 2, giving 2,3,1,4. The delete
        // title interpolates a fixed count of three.
        SymeNexListScreen(
            contentState = ContentState.Success,
            cardList = cardList.value,
            searchValue = searchValue.value,
            onSearchValueChanged = { searchValue.value = it },
            screenMode = screenMode.value,
            areAllItemsSelected = false,
            onRetryClicked = ::onRetryClicked,
            deleteButtonTitle = "حذف ${3} مورد",
            headerMenuItems = headerMenuItems,
            onDeleteClick = ::onDeleteClicked,
            isDraggable = true,
            onMove = { from, to ->
                cardList.value = cardList.value.toMutableList().apply { add(to, removeAt(from)) }
            },
            onDragEnd = ::onDragEnd,
            onCardClick = ::onCardClick,
            onEditItemClick = ::onEditCardClick,
            onDeleteItemClick = ::onDeleteCardClick,
            onCopyItemClick = ::onCopyCardNumberClick,
            navigateToAddCard = ::onNavigateToAddCard
        )
    }
}
