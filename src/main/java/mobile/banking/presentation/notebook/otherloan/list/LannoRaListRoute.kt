/*
 * Connects a Hilt-provided list view model to a Compose screen for a notebook of other loans, and
 * renders that screen. The route turns the view model's flows into Compose state. It navigates to
 * payment when an inquiry succeeds, shows queued success or error messages, drives a progress
 * dialog kept outside Compose, and holds local state for two delete-confirmation dialogs. The
 * stateless screen reports user actions, which the route sends back to the view model as method
 * calls or dispatched events. Add and edit leave through the navigation callbacks, and a preview
 * drives the screen with fixed sample items and local state.
 */
package mobile.banking.presentation.notebook.otherloan.list

import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.compose.widgets.HandleErrorMessage
import mobile.banking.compose.widgets.HandleSuccessMessage
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import app.deposit.model2.InquiryLoanEvent
import app.deposit.model2.OtherLoansFetchFailed
import loanstate.OtherLoanInitialState
import app.deposit.model2.LoanInquirySuccess
import mobile.banking.presentation.notebook.common.DeleteDialog
import app.bill.ui.DropDownAction
import app.bill.ui.notebookHeader as JCNotebookHeader
import mobile.banking.presentation.notebook.otherloan.common.JCLannoRaListContent
import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel
import mobile.banking.util.DialogHelper
import app.ui.components.ContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTheme

/**
 * Stateful entry point for the list. navigateToUpsert is called with null from both add actions
 * and with the tapped entity from edit, so the callee must treat null as add. navigateToPayLoan is
 * reached only through a successful loan inquiry.
 */
@Composable
fun LannoRaListRoute(
    viewModel: LannoRaListViewModel = hiltViewModel(),
    navigateToPayLoan: (OtherLoanDomainEntity) -> Unit,
    navigateToUpsert: (lannoRa: OtherLoanDomainEntity?) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The composition's context is used for string lookups inside remember and for the progress
    // dialog, which needs a context to attach to.
    val context = LocalContext.current
    // Remembered without keys, so the title and the navigateToUpsert lambda captured here come
    // from the first composition and are not refreshed by later recompositions.
    val headerItems = remember {
        mutableStateListOf(
            DropDownAction(
                title = context.getString(R.string.notebook_add_new_other_loan),
                icon = R.drawable.rectangle_add,
                color = MobileBankColors.valueColor,
                onClick = {
                    navigateToUpsert(null)
                })
        )
    }
    // Each collection below stops while the lifecycle is below the started state and resumes from
    // the flow's current value.
    val searchValue by viewModel.searchQuery.collectAsStateWithLifecycle()
    val screenMode by viewModel.screenMode.collectAsStateWithLifecycle()
    val areAllItemsSelected by viewModel.areAllItemsSelected.collectAsStateWithLifecycle()
    val deleteButtonText by viewModel.deleteButtonText.collectAsStateWithLifecycle()
    val filteredLannoRaList by viewModel.displayedItems.collectAsStateWithLifecycle()
    val isDraggable by viewModel.isDraggable.collectAsStateWithLifecycle()
    // Shows Loading until contentState emits for the first time.
    val contentState by viewModel.contentState.collectAsStateWithLifecycle(ContentState.Loading)
    val responseStateMessage by viewModel.queueFlow.collectAsStateWithLifecycle()
    // Uses collectAsState with an explicit initial 0, so the selected count reads 0 until the flow
    // emits and keeps collecting regardless of lifecycle.
    val selectedItemCount by viewModel.selectedItemCount.collectAsState(initial = 0)
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    // This flag only opens or closes the progress dialog in the effect below.
    val shouldShowProgressDialog by viewModel.eventFlow.collectAsStateWithLifecycle()

    // Keyed on viewState, so it restarts only when the state object changes. A repeated inquiry
    // success with an equal loan would not re-trigger until the state has gone back to the initial state.
    LaunchedEffect(viewState) {
        // viewState is a delegated property, so Kotlin cannot smart-cast it after the is check,
        // and the next line casts it explicitly.
        if (viewState is LoanInquirySuccess) {
            val inquiryState = viewState as LoanInquirySuccess
            navigateToPayLoan(inquiryState.loan)
            // Resetting to the initial state right after navigating stops the same success state from firing
            // navigation again when this effect re-runs or the screen is recomposed after
            // returning from the pay screen.
            viewModel.setViewState(OtherLoanInitialState)
        }
    }
    // The view model exposes only the head of its message queue. Dismissing a shown message calls
    // removeFirstEvent, so the next queued message appears on the following recomposition.
    responseStateMessage?.response?.let {
        when (it.messageType) {
            // Error messages are shown with the error widget and stay until the user dismisses
            // them.
            ErrorTypes.INSTANCE -> {
                HandleErrorMessage(
                    message = responseStateMessage,
                    onDismiss = {
                        viewModel.removeFirstEvent()
                    },
                )

            }

            // Success messages for a submitted deposit inquiry use the success widget and are
            // dequeued the same way.
            DepositInquirySubmitAction.INSTANCE -> {
                HandleSuccessMessage(
                    message = responseStateMessage,
                    onDismiss = {
                        viewModel.removeFirstEvent()
                    },
                )


            }

            else -> {
                // Any other message type is dropped straight from the queue during composition and
                // is never shown.
                viewModel.removeFirstEvent()
            }
        }
    }
    // The progress dialog lives outside Compose and is opened and closed through DialogHelper. It
    // follows each change of the flag, and starts from the view model's current value when the
    // screen is first composed.
    LaunchedEffect(key1 = shouldShowProgressDialog) {
        if (shouldShowProgressDialog) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
        } else {
            DialogHelper.dismissDialog()
        }
    }
    // The handler is enabled only while screenMode is true. In that state back leaves selection
    // mode and clears the selection, and the screen stays open.
    BackHandler(screenMode) {
        if (screenMode) {
            viewModel.onScreenModeChanged(false)
            viewModel.clearSelection()
        } else {
            onBackPressed()
        }
    }
    // Confirms deleting the current selection. This is separate from the single-item dialog below,
    // so both flags are independent.
    var showSelectedDeleteDialog by remember {
        mutableStateOf(false)
    }
    if (showSelectedDeleteDialog) {
        // The wording depends on whether all items are selected. With 3 of 5 selected, the text is
        // the first phrase, then " 3 ", the loan word, a space and the last phrase.
        val (title, text) = if (areAllItemsSelected) {
            (stringResource(R.string.destination_notebook_loan_delete_alert_all_title)
                    to stringResource(R.string.destination_notebook_loan_delete_alert))
        } else {
            (stringResource(R.string.destination_notebook_loan_delete_alert_selection_title) to
                    (stringResource(
                        R.string.destination_notebook_delete_selection_alert_first
                    ) + " " + selectedItemCount + " " + stringResource(R.string.destination_notebook_loan) + " " +
                            stringResource(R.string.destination_notebook_delete_selection_alert_last)))
        }
        // On confirm the dialog is hidden before the delete event is fired, so it does not stay
        // open while the deletion runs.
        DeleteDialog(title = title,
            message = text,

            onConfirm = {
                showSelectedDeleteDialog = false
                viewModel.fireDeleteOtherLoansEvent()
            },
            onCancel = {
                showSelectedDeleteDialog = false
            })
    }

    // The single-item dialog needs both a visible flag and a target loan, and appears only when
    // both are set.
    var showItemDeleteDialog by remember {
        mutableStateOf(false)
    }
    var loanToDelete by remember { mutableStateOf<OtherLoanDomainEntity?>(null) }
    if (showItemDeleteDialog && loanToDelete != null) {
        DeleteDialog(title = stringResource(R.string.notebook_delete_other_loan),
            message = stringResource(R.string.loan_Alert14),

            onConfirm = {
                loanToDelete?.let {
                    // Only the flag is reset here. loanToDelete keeps the old entity, which is
                    // harmless because the next delete click overwrites it before the flag is set
                    // again.
                    viewModel.fireDeleteLannoRaEvent(it)
                    showItemDeleteDialog = false
                }

            },
            onCancel = {
                showItemDeleteDialog = false
                loanToDelete = null

            })
    }
    // Retry dispatches the fetch-failed event. A loan tap dispatches an inquiry event, and its
    // success comes back through viewState into the navigation effect above.
    LannoRaListScreen(
        contentState = contentState,
        lannoRa = filteredLannoRaList,
        searchValue = searchValue,
        onSearchValueChanged = { search ->
            viewModel.onSearchValueChanged(search)
        },
        screenMode = screenMode,
        areAllItemsSelected = areAllItemsSelected,
        onRetryClicked = { viewModel.dispatchAction(OtherLoansFetchFailed.INSTANCE) },
        onSelectionChanged = { selected -> viewModel.onSelectionModeChanged(selected) },
        onItemSelectionChanged = { position -> viewModel.toggleLannoRaSelection(position) },
        deleteButtonTitle = deleteButtonText,
        headerMenuItems = headerItems,
        onDeleteClick = { showSelectedDeleteDialog = true },
        isDraggable = isDraggable,
        onMove = { from, to -> viewModel.onMove(from, to) },
        onDragEnd = { from, to -> viewModel.onDragEnd(from, to) },
        onLoanClick = { viewModel.dispatchAction(InquiryLoanEvent(it)) },
        onEditItemClick = { navigateToUpsert(it) },
        onDeleteItemClick = {
            showItemDeleteDialog = true
            loanToDelete = it
        },
        onCopyItemClick = { viewModel.copyLannoRaToClipboard(it) },
        navigateToAddLoan = { navigateToUpsert(null) })
}

/**
 * Stateless screen: it holds no state of its own and only forwards its parameters and callbacks to
 * the header and the list content. That lets the preview drive it with local state.
 */
@Composable
fun LannoRaListScreen(
    contentState: ContentState,
    lannoRa: List<LannoRaUiModel>,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    screenMode: Boolean = false,
    areAllItemsSelected: Boolean = false,
    onRetryClicked: () -> Unit,
    onSelectionChanged: (Boolean) -> Unit = {},
    onItemSelectionChanged: (Long) -> Unit = {},
    deleteButtonTitle: String?,
    headerMenuItems: List<DropDownAction>,
    onDeleteClick: () -> Unit,
    isDraggable: Boolean = true,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onLoanClick: (OtherLoanDomainEntity) -> Unit,
    onEditItemClick: (OtherLoanDomainEntity) -> Unit,
    onDeleteItemClick: (OtherLoanDomainEntity) -> Unit,
    onCopyItemClick: (OtherLoanDomainEntity) -> Unit,
    navigateToAddLoan: (OtherLoanDomainEntity?) -> Unit,
) {
    // The header's select-all checkbox is offered only when contentState equals Success. The
    // delete description comes from the view model's button text and may be null.
    JCNotebookHeader(
        hasItem = screenMode,
        showCheckBox = contentState == ContentState.Success,
        headerTitle = stringResource(R.string.notebook_other_loan_title),
        textDropDowns = headerMenuItems,
        description = deleteButtonTitle,
        onDeleteClick = onDeleteClick,
        isAllSelect = areAllItemsSelected,
        onSelectIndicatorClick = {
            onSelectionChanged(areAllItemsSelected.not())
        }) {
        // The empty-list add button always passes null, so it always reaches the add path of
        // navigateToAddLoan rather than edit.
        JCLannoRaListContent(
            contentState = contentState,
            searchValue = searchValue,
            loanList = lannoRa,
            isDraggable = isDraggable,
            selectionMode = screenMode,
            onRetry = onRetryClicked,
            onAddButtonClicked = { navigateToAddLoan(null) },
            onSearchValueChanged = onSearchValueChanged,
            onItemMoved = onMove,
            onItemDragged = onDragEnd,
            onEditClicked = onEditItemClick,
            onDeleteClicked = onDeleteItemClick,
            onCopyClicked = onCopyItemClick,
            onItemSelectionChanged = onItemSelectionChanged,
            onItemClicked = onLoanClick
        )
    }
}

/**
 * Light and dark previews of the screen, driven by remembered local state instead of a view model.
 */
@PreviewLightDark
@Composable
fun LannoRaListScreenPreview() {
    // Local state, so typing in the preview's search field updates the field.
    var searchValue by remember { mutableStateOf(TextFieldValue("")) }
    var screenMode by remember { mutableStateOf(false) }
    val addAction = DropDownAction(
        title = stringResource(R.string.notebook_add_new_other_loan),
        icon = R.drawable.rectangle_add,
        color = MobileBankColors.valueColor,
        onClick = {}
    )
    val deleteAction = DropDownAction(
        title = stringResource(R.string.notebook_delete_other_loan),
        icon = R.drawable.ic_recycle_bin,
        color = MobileBankColors.crimsonErrorColor,
        onClick = {}
    )
    // Unlike the route, the preview header also includes a delete entry, and both entries have
    // empty click handlers.
    val headerMenuItems = remember {
        listOf(addAction, deleteAction)
    }
    // Four sample entities with positions 0 to 3, held in state so onMove can reorder them.
    var lannoRa by remember {
        mutableStateOf(
            listOf(
                LannoRaUiModel(
                    loan = OtherLoanDomainEntity(
                        1L,
                        1L,
                        0f,
                        "1234.125.6512458.32",
                        "بهرام کاوه"
                    ),
                ),
                LannoRaUiModel(
                    loan = OtherLoanDomainEntity(
                        2L,
                        654654L,
                        1f,
                        "25.1252.12321528.32",
                        "سارا نیکو"
                    ),
                ),
                LannoRaUiModel(
                    loan = OtherLoanDomainEntity(
                        3L,
                        3L,
                        2f,
                        "4321.125.125498.32",
                        "رضا امینی"
                    ),
                ),
                LannoRaUiModel(
                    loan = OtherLoanDomainEntity(
                        4L,
                        4L,
                        3f,
                        "2601.125.125498.32",
                        "نگار پارسا"
                    ),
                )
            )
        )
    }
    // The preview passes ContentState.Empty with a non-empty list, a fixed delete title and
    // areAllItemsSelected set to false.
    MobileBankTheme(darkMode = false) {
        // onMove removes the item at from and inserts it at to. With items [1,2,3,4], moving 0 to
        // 2 gives [2,3,1,4].
        LannoRaListScreen(
            contentState = ContentState.Empty,
            lannoRa = lannoRa,
            searchValue = searchValue,
            onSearchValueChanged = { searchValue = it },
            screenMode = screenMode,
            areAllItemsSelected = false,
            onRetryClicked = {},
            deleteButtonTitle = "حذف 3 مورد",
            headerMenuItems = headerMenuItems,
            onDeleteClick = {},
            isDraggable = true,
            onMove = { from, to ->
                lannoRa = lannoRa.toMutableList().apply { add(to, removeAt(from)) }
            },
            onDragEnd = { from, to ->

            },
            onLoanClick = {

            },
            onEditItemClick = {

            },
            onDeleteItemClick = {

            },
            onCopyItemClick = {

            },
            navigateToAddLoan = {

            }
        )

    }
}
