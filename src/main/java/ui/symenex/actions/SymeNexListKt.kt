/*
 * Builds the destination card notebook screen. The route composable reads the view model's flows
 * as Compose state, turns queued responses into dialogs, and drives a progress dialog. It also
 * owns the bulk and single delete confirmation dialogs, then hands every value and callback to
 * symeNexListScreen. The screen places the list content inside notebookHeader and forwards the
 * callbacks, inverting the selection toggle and null-guarding the item selection callback. Dialog
 * visibility lives in remembered local flags, while deletion and the message queue stay in the
 * view model, which is read both through collected state and directly through .value.
 */
@file:JvmName("SymeNexListKt")
package ui.symenex.actions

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
import androidx.compose.runtime.collectAsState
import app.theme.Colors2
import app.ui.components.ContentState
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import mob.banking.android.R
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.util.DialogHelper
import mobile.banking.presentation.notebook.common.DeleteDialog as ActionClickListener3Dialog
import mobile.banking.compose.widgets.HandleSuccessMessage as DepositInquiryDialog
import mobile.banking.presentation.notebook.symenex.common.SymeNexListContent
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import mobile.banking.viewmodel.MessageDialog
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * The view model defaults to the Hilt-provided instance for this navigation entry; all navigation
 * is done through the caller's lambdas.
 */
@Composable
fun symeNexListRoute(
    model: SymeNexListViewModel = hiltViewModel(),
    navigateToAddCard: () -> Unit,
    navigateToEditCard: (DestinationCardDomainEntity) -> Unit,
    navigateToTransfer: (DestinationCardDomainEntity) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The composition's context shows the progress dialog and resolves the dropdown title, while
    // delete dialog texts use the view model's context below.
    val context = LocalContext.current
    val searchText by model.searchText.collectAsState()
    // Delete dialog texts are resolved with the view model's context
    val modelContext = model.context
    val isLoading by model.isLoading.collectAsState()
    val hasSelection by model.hasSelection.collectAsState()
    val canSubmitAction by model.deleteButtonText.collectAsState()
    val filteredCardsState by model.filteredCards.collectAsState()
    val dialogState by model.isInitial.collectAsState()

    // Until the flow emits, the screen renders as loading.
    val screenState by model.contentState.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val eventMessageState by model.eventFlow.collectAsStateWithLifecycle(initialValue = false)
    // No initial value is passed, so this overload needs a StateFlow; its head item decides which
    // dialog is shown.
    val queueState by model.getQueueFlow().collectAsStateWithLifecycle()
    val pendingProductDelete by model.pendingDelete.collectAsStateWithLifecycle(initialValue = null)
    // The effect restarts only when the emitted value changes, so re-emitting an equal card does
    // not navigate twice, and a null value does nothing.
    LaunchedEffect(pendingProductDelete) {
        pendingProductDelete?.let {
            navigateToTransfer(it)
        }
    }
    // Each dialog's dismiss callback removes the head event so the next queued response can show.
    // Types without a dialog are dropped at once during composition, so the queue never stalls on
    // them.
    queueState?.response?.let {
        when (it.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(queueState) {
                    model.removeFirstEvent()
                }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                DepositInquiryDialog(queueState) {
                    model.removeFirstEvent()
                }
            }

            else -> {
                model.removeFirstEvent()
            }
        }
    }
    // This runs on every recomposition. The eventFlow starts as false, so the first pass dismisses
    // rather than shows.
    if (eventMessageState) {
        DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
    } else {
        DialogHelper.dismissDialog()
    }

    // Remembered without keys, so the title text and navigateToAddCard captured on first
    // composition stay fixed for the life of this route.
    val addNewCard = remember {
        mutableStateListOf(
            DropDownAction(
                title = context.getString(R.string.notebook_add_new_card),
                icon = R.drawable.rectangle_add,
                color = Colors2.iconTint,
                onClick = navigateToAddCard
            )
        )
    }
    // While isLoading is true, back only leaves selection mode through
    // onSelectionModeChanged(false); otherwise it navigates back.
    BackHandler {
        if (isLoading) {
            model.onSelectionModeChanged(false)
        } else {
            onBackPressed()
        }
    }
    var showDeleteConfirmDialog by remember {
        mutableStateOf(false)
    }
    if (showDeleteConfirmDialog) {
        // Only ids whose checked flag is true count as selected; unchecked entries kept in the map
        // are ignored.
        val selectedCards = model.checkedStates.value.filter {
            it.value
        }.keys
        val message = model.cardItems.value.filter { card ->
            selectedCards.contains(card.card.id)
        }.map { card -> card.card }
        // If any selected card is a source card, the warning is appended after a newline;
        // otherwise an empty line follows the main text.
        val additionalMessage: String = if (message.any { it.isSourceCard }) {
            modelContext.getString(R.string.notebook_delete_source_card_warning_message)
        } else {
            ""
        }
        // When hasSelection is true the generic alert is used. Otherwise the count is spliced
        // between two texts: with selectedCount 3 it reads "<first> 3 <card> <last>" followed by
        // the warning line.
        val finalMessage =
            if (model.hasSelection.value)
                "${modelContext.getString(R.string.destination_notebook_symenex_delete_alert)}\n$additionalMessage"
            else {
                "${modelContext.getString(R.string.destination_notebook_delete_selection_alert_first)} ${model.selectedCount.value} ${
                    modelContext.getString(
                        R.string.destination_notebook_card
                    )
                } ${modelContext.getString(R.string.destination_notebook_delete_selection_alert_last)}\n$additionalMessage"
            }
        // The title follows the same hasSelection branch as the message, so the two always match.
        val title =
            if (model.hasSelection.value) modelContext.getString(R.string.destination_notebook_symenex_delete_alert_all_title)
            else modelContext.getString(R.string.destination_notebook_symenex_delete_alert_selection_title)
        // Confirming fires the bulk delete and closes the dialog; dismissing only closes it.
        ActionClickListener3Dialog(
            title,
            finalMessage,
            {
                model.fireDeleteCardsEvent()
                showDeleteConfirmDialog = false
            },
            {
                showDeleteConfirmDialog = false
            }
        )
    }
    var showDeleteConfirmDialogSingle by remember {
        mutableStateOf(false)
    }
    // Both this card and the flag above must be set for the single delete dialog to appear.
    var showDeleteConfirmDialogSingleCard by remember {
        mutableStateOf<DestinationCardDomainEntity?>(null)
    }
    if (showDeleteConfirmDialogSingle && showDeleteConfirmDialogSingleCard != null) {
        val card = showDeleteConfirmDialogSingleCard
        // A source card is never offered for deletion. An error response is posted instead, which
        // the queue handling above shows as a MessageDialog. Both flags are then cleared, so the
        // response is posted only once.
        if (card != null && card.isSourceCard) {
            val additionalMessage: String =
                modelContext.getString(R.string.notebook_delete_source_card_warning_message)
            model.postResponse(
                Response2(
                    additionalMessage,
                    DefaultMessage,
                    ErrorTypes.INSTANCE
                )
            )
            showDeleteConfirmDialogSingle = false
            showDeleteConfirmDialogSingleCard = null
        } else {
            val title = stringResource(R.string.notebook_delete_dest_card)
            ActionClickListener3Dialog(
                title,
                stringResource(id = R.string.account_Alert4),
                {
                    // The card is re-read from state at click time, and the null check skips the
                    // delete if it was already cleared.
                    showDeleteConfirmDialogSingleCard?.let { model.fireDeleteCardEvent(it) }
                    showDeleteConfirmDialogSingle = false
                    showDeleteConfirmDialogSingleCard = null
                },
                {
                    showDeleteConfirmDialogSingle = false
                    showDeleteConfirmDialogSingleCard = null
                }
            )
        }
    }
    // Selection callbacks and reordering go straight to the view model, while item delete only
    // opens the local confirmation.
    symeNexListScreen(
        onRetryClicked = { model.resetState() },
        onDeleteClick = { showDeleteConfirmDialog = true },
        navigateToAddCard = navigateToAddCard,
        searchValue = searchText,
        onSearchValueChanged = model::onSearchValueChanged,
        onSelectionModeChanged = model::onSelectionModeChanged,
        onToggleCardSelection = model::toggleCardSelection,
        onCardClick = model::onCardItemClick,
        onEditItemClick = navigateToEditCard,
        onDeleteItemClick = {
            showDeleteConfirmDialogSingleCard = it
            showDeleteConfirmDialogSingle = true
        },
        onCopyItemClick = model::copyDestinationCardToClipboard,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        headerText = canSubmitAction,
        cardList = filteredCardsState,
        headerMenuItems = addNewCard,
        contentState = screenState,
        isLoading = isLoading,
        selectionEnabled = hasSelection,
        isInitial = dialogState,
    )
}

@Composable
fun symeNexListScreen(
    contentState: ContentState,
    cardList: List<DestinationCardUiModel>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    isLoading: Boolean,
    selectionEnabled: Boolean,
    onRetryClicked: () -> Unit,
    onSelectionModeChanged: ((Boolean) -> Unit)?,
    onToggleCardSelection: ((Long) -> Unit)?,
    headerText: String?,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isInitial: Boolean,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onCardClick: (DestinationCardDomainEntity) -> Unit,
    onEditItemClick: (DestinationCardDomainEntity) -> Unit,
    onDeleteItemClick: (DestinationCardDomainEntity) -> Unit,
    onCopyItemClick: (DestinationCardDomainEntity) -> Unit,
    navigateToAddCard: () -> Unit,
) {
    // Only the Success state marks the content as available to the header; loading and error
    // states do not.
    val isContentAvailable = contentState == ContentState.Success
    // The header's toggle passes the negation of selectionEnabled, so each tap flips the current
    // mode.
    notebookHeader(
        isLoading,
        isContentAvailable,
        stringResource(id = R.string.notebook_dest_card_title),
        headerMenuItems,
        headerText,
        onDeleteClick,
        selectionEnabled,
        { onSelectionModeChanged?.invoke(!selectionEnabled) },
    ) {
        // Dragging is enabled by isInitial and selection mode by isLoading. The item selection
        // callback is invoked only when the caller supplied one.
        SymeNexListContent(
            contentState = contentState,
            searchValue = searchValue,
            cardList = cardList,
            isDraggable = isInitial,
            selectionMode = isLoading,
            onRetry = onRetryClicked,
            onAddButtonClicked = navigateToAddCard,
            onSearchValueChanged = onSearchValueChanged,
            onItemMoved = onMove,
            onItemDragged = onDragEnd,
            onEditClicked = onEditItemClick,
            onDeleteClicked = onDeleteItemClick,
            onCopyClicked = onCopyItemClick,
            onItemSelectionChanged = { onToggleCardSelection?.invoke(it) },
            onItemClicked = onCardClick,
        )
    }

}
