/*
 * Connects LannoRaListViewModel's state flows to a Compose list screen and sends user actions back
 * to the model or to navigation callbacks. LannoRaListRoute collects the flows, shows message,
 * toast and confirmation side effects, and passes plain values and callbacks to LannoRaListScreen,
 * which places LannoRaListContent inside NotebookListScaffold. Deletion takes two steps: a list or
 * row action only sets a local flag, and the model's delete event fires only from the dialog's
 * confirm callback. Picking a loan also goes through the model: setSelectedLoan stores it, then an
 * effect navigates and clears it.
 */
@file:JvmName("LannoRaListRouteKt")
package app.lannora.screen

import android.widget.Toast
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
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader as NotebookListScaffold
import app.theme.Colors2
import app.ui.components.ContentState
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import app.deposit.model2.OtherLoansFetchFailed
import mob.banking.android.R
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.viewmodel.ConfirmationDialog
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.ResponseResultDialog
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.banking.presentation.notebook.otherloan.common.JCLannoRaListContent as LannoRaListContent
import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel

/**
 * Owns the local dialog flags and collects model state; the model defaults to a Hilt-provided
 * instance, while the three navigation callbacks come from the caller.
 */
@Composable
fun LannoRaListRoute(
    model: LannoRaListViewModel = hiltViewModel(),
    navigateToPayLoan: (LannoRaDomainEntity) -> Unit,
    navigateToUpsert: (LannoRaDomainEntity?) -> Unit,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    // Remembered once with no key, so onClick keeps the navigateToUpsert captured on first
    // composition; it always opens the upsert screen with a null loan.
    val currentDropDownItems = remember {
        mutableStateListOf(
            DropDownAction(
                title = context.getString(R.string.notebook_add_new_other_loan),
                icon = R.drawable.rectangle_add,
                color = Colors2.menuIconTint,
                onClick = { navigateToUpsert(null) }
            )
        )
    }

    val searchQuery by model.searchQuery.collectAsStateWithLifecycle()
    val isRefreshing by model.refreshingFlow.collectAsStateWithLifecycle()
    val isSelectionMode by model.filteredItemsFlow.collectAsStateWithLifecycle()
    val searchValue by model.combinedState.collectAsStateWithLifecycle()
    val displayedItems by model.displayedItems.collectAsStateWithLifecycle()
    val isLoading by model.loadingFlow.collectAsStateWithLifecycle()
    val isDraggable by model.isDraggable.collectAsStateWithLifecycle()
    // Starts as ContentState.Loading until the flow emits, since this flow is collected with an
    // explicit initial value.
    val contentState by model.contentState.collectAsStateWithLifecycle(initialValue = ContentState.Loading)
    val responseMessage by model.queueFlow.collectAsStateWithLifecycle()
    // collectAsState keeps collecting whatever the lifecycle state is and starts at 0; this value
    // only feeds the count in the selection deletion message.
    val selectedCount by model.displayedItemsFlow.collectAsState(initial = 0)
    val selectedLoan by model.selectedLoan.collectAsStateWithLifecycle()
    val isScreenAlive by model.eventFlow.collectAsStateWithLifecycle()
    val deleteButtonText by model.deleteButtonText.collectAsStateWithLifecycle()

    // A non-null loan navigates once and is then reset to null, so the same loan can be picked
    // again and later recompositions do not navigate again.
    LaunchedEffect(selectedLoan) {
        selectedLoan?.let { loan ->
            navigateToPayLoan(loan)
            model.setSelectedLoan(null)
        }
    }

    // Shows the dialog for the pending response message; messages of other types are dropped.
    if (responseMessage?.response != null) {
        // The else branch calls removeFirstEvent directly during composition, so an unmatched
        // message is removed from the queue without showing anything, and the next queued one can
        // appear.
        when (responseMessage?.response?.messageType) {
            ErrorTypes.INSTANCE -> MessageDialog(
                responseMessage,
                onDismiss = { model.removeFirstEvent() }
            )

            DepositInquirySubmitAction.INSTANCE -> ResponseResultDialog(
                responseMessage,
                onDismiss = { model.removeFirstEvent() }
            )

            else -> model.removeFirstEvent()
        }
    }

    // The effect restarts only when the value changes, so the toast shows each time isScreenAlive
    // turns from false to true, not on every recomposition while it stays true.
    LaunchedEffect(isScreenAlive) {
        if (isScreenAlive) {
            Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    // While isRefreshing is true, back calls onSelectionModeChanged(false) and stays on this
    // screen; otherwise it goes to onBackPressed.
    BackHandler {
        if (isRefreshing) {
            model.onSelectionModeChanged(false)
        } else {
            onBackPressed()
        }
    }

    // Local UI state, not held in the view model; it is lost if the route leaves composition.
    var showAllLoansDeletionAlert by remember {
        mutableStateOf(false)
    }

    if (showAllLoansDeletionAlert) {
        // When isSelectionMode is true the fixed delete-all strings are used; otherwise the
        // message is built from parts, e.g. with selectedCount 3 it reads first part, space, 3,
        // space, loan word, space, last part.
        val (title, message) = if (isSelectionMode) {
            stringResource(R.string.destination_notebook_loan_delete_alert_all_title) to
                stringResource(R.string.destination_notebook_loan_delete_alert)
        } else {
            stringResource(R.string.destination_notebook_loan_delete_alert_selection_title) to
                "${stringResource(R.string.destination_notebook_delete_selection_alert_first)} $selectedCount ${
                    stringResource(R.string.destination_notebook_loan)
                } ${stringResource(R.string.destination_notebook_delete_selection_alert_last)}"
        }
        // Positional arguments are title, message, three nulls, then the confirm and dismiss
        // lambdas; confirming hides the dialog before firing the delete event.
        ConfirmationDialog(
            title,
            message,
            null,
            null,
            null,
            {
                showAllLoansDeletionAlert = false
                model.fireDeleteOtherLoansEvent()
            },
            { showAllLoansDeletionAlert = false }
        )
    }

    var showSingleLoanDeletionAlert by remember {
        mutableStateOf(false)
    }
    // Set from a row's delete action; both it and the flag must be set for the single-loan dialog
    // to show.
    var loanToDelete by remember {
        mutableStateOf<LannoRaDomainEntity?>(null)
    }
    if (showSingleLoanDeletionAlert && loanToDelete != null) {
        val lannoRaPlaceHolder = stringResource(R.string.notebook_delete_other_loan)
        val loanAlert14 = stringResource(R.string.loan_Alert14)

        ConfirmationDialog(
            lannoRaPlaceHolder,
            loanAlert14,
            null,
            null,
            null,
            {
                // Only the flag is cleared on confirm; loanToDelete keeps its value until the next
                // row delete or a cancel overwrites it.
                loanToDelete?.let { model.fireDeleteLannoRaEvent(it) }
                showSingleLoanDeletionAlert = false
            },
            {
                showSingleLoanDeletionAlert = false
                loanToDelete = null
            }
        )
    }

    // Reads each delegated state once into a local for this composition pass.
    val uiState = contentState
    val content = displayedItems
    val currentFilterState = searchQuery

    LannoRaListScreen(
        contentState = uiState,
        lannoRa = content,
        searchValue = currentFilterState,
        onSearchValueChanged = model::onSearchValueChanged,
        isRefreshing = isRefreshing,
        isSelectionMode = isSelectionMode,
        headerSubtitle = deleteButtonText,
        onSearchChanged = model::onSelectionModeChanged,
        onSelectionChanged = model::toggleLannoRaSelection,
        isDraggable = isDraggable,
        onMove = model::onMove,
        onDragEnd = model::onDragEnd,
        onCopyItemClick = model::copyLannoRaToClipboard,
        onRetryClicked = { model.dispatchAction(OtherLoansFetchFailed.INSTANCE) },
        headerMenuItems = currentDropDownItems,
        onDeleteClick = { showAllLoansDeletionAlert = true },
        onLoanClick = { model.setSelectedLoan(it) },
        onEditItemClick = { navigateToUpsert(it) },
        onDeleteItemClick = {
            loanToDelete = it
            showSingleLoanDeletionAlert = true
        },
        navigateToAddLoan = { navigateToUpsert(null) }
    )
}

/**
 * Holds no state and reads no view model; every value and callback arrives as a parameter, and it
 * only adapts them between the scaffold and the list content.
 */
@Composable
fun LannoRaListScreen(
    contentState: ContentState,
    lannoRa: List<LannoRaUiModel>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    isRefreshing: Boolean,
    isSelectionMode: Boolean,
    onRetryClicked: () -> Unit,
    onSearchChanged: ((Boolean) -> Unit)?,
    onSelectionChanged: ((Long) -> Unit)?,
    headerSubtitle: String?,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isDraggable: Boolean,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onLoanClick: (LannoRaDomainEntity) -> Unit,
    onEditItemClick: (LannoRaDomainEntity) -> Unit,
    onDeleteItemClick: (LannoRaDomainEntity) -> Unit,
    onCopyItemClick: (LannoRaDomainEntity) -> Unit,
    navigateToAddLoan: (LannoRaDomainEntity?) -> Unit
) {
    // The scaffold gets only whether the content is ContentState.Success, while the full state
    // goes to the list content.
    val isSuccess = contentState == ContentState.Success
    val title = stringResource(R.string.notebook_other_loan_title)

    // The last scaffold argument passes the inverse of isSelectionMode, so when isSelectionMode is
    // false the route's onSelectionModeChanged receives true, and the reverse.
    NotebookListScaffold(
        isRefreshing,
        isSuccess,
        title,
        headerMenuItems,
        headerSubtitle,
        onDeleteClick,
        isSelectionMode,
        { onSearchChanged?.invoke(!isSelectionMode) }
    ) {
        // Every callback is passed by position, so this order must match the parameter order of
        // LannoRaListContent.
        LannoRaListContent(
            contentState = contentState,
            searchValue = searchValue,
            loanList = lannoRa,
            isDraggable = isDraggable,
            selectionMode = isRefreshing,
            onRetry = onRetryClicked,
            onAddButtonClicked = { navigateToAddLoan(null) },
            onSearchValueChanged = onSearchValueChanged,
            onItemMoved = onMove,
            onItemDragged = onDragEnd,
            onEditClicked = onEditItemClick,
            onDeleteClicked = onDeleteItemClick,
            onCopyClicked = onCopyItemClick,
            onItemSelectionChanged = { onSelectionChanged?.invoke(it) },
            onItemClicked = onLoanClick
        )
    }
}
