/*
 * Connects a bill-payment report list screen to its view model and handles its dialogs and back
 * navigation. RenvoLixRoute collects the view model's UI state, message queue and one-shot event
 * flow, shows a dialog for the head of the queue, and keeps two saved flags: showNameDialog, which
 * is passed down as the selection mode, and showExitDialog, which opens the delete confirmation.
 * RenvoLixScreen is stateless: it forwards the state and callbacks into ReportListHeader and
 * RenvoLixContent. Deleting goes from a header click to the confirmation dialog and then to
 * model.deleteReports.
 */
@file:JvmName("RenvoLixRouteKt")
package e50

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import billreport2.RenvoLixUiModel
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel
import mobile.banking.viewmodel.AlertDialog
import mobile.banking.viewmodel.MessageDialog
import app.ui.alert.BusyAlertAction
import bill.payment.BillPaymentReportDomainEntity
import app.ui.components.ContentState
import app.ui.layout.ReportListHeader
import renvolix.RenvoLixContent

@Composable
fun RenvoLixRoute(
    model: RenvoLixViewModel = hiltViewModel(),
    navigateToDetails: (BillPaymentReportDomainEntity) -> Unit,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val uiModel = model.uiState.collectAsStateWithLifecycle()
    val queue = model.queueFlow.collectAsStateWithLifecycle()
    val singleEvent = model.eventFlow.collectAsStateWithLifecycle()

    // Keyed on the list, so any new list value, such as after a reload or a deletion, recreates
    // the flag as false and ends selection mode.
    val showNameDialog = rememberSaveable(uiModel.value.list) {
        mutableStateOf(false)
    }

    val showExitDialog = rememberSaveable {
        mutableStateOf(false)
    }

    // Only the head of the queue is handled. The two known message types show a dialog whose
    // dismissal removes the entry. Any other type is removed at once so the next entry can appear.
    if (queue.value?.response != null) {
        val response = queue.value?.response
        val messageType = response?.messageType
        when (messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(queue.value) { model.removeFirstEvent() }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                MessageDialog(queue.value) { model.removeFirstEvent() }
            }

            else -> model.removeFirstEvent()
        }
    }

    // Restarts whenever a new event value arrives. The State object itself is passed, not its
    // current value.
    LaunchedEffect(singleEvent.value) {
        BusyAlertAction(context, singleEvent, null).invokeSuspend(Unit)
    }

    // Back steps down one level at a time. With search text "abc" and selection off, the first
    // press clears the text and the second calls onBackPressed.
    BackHandler {
        if (showNameDialog.value) {
            showNameDialog.value = false
        } else if (uiModel.value.searchValue.text.isNotEmpty()) {
            model.updateUiState(uiModel.value.copy(searchValue = TextFieldValue()))
        } else {
            onBackPressed()
        }
    }
    if (showExitDialog.value) {
        // The message depends on what the confirmation applies to: the selection, the search result or everything
        val message = if (showNameDialog.value) {
            stringResource(R.string.report_Alert8)
        } else if (uiModel.value.searchValue.text.isNotEmpty()) {
            stringResource(R.string.report_Alert9)
        } else {
            stringResource(R.string.report_Alert2)
        }
        AlertDialog(
            "",
            message,
            null,
            null,
            null,
            {
                // The dialog closes before deleting. showNameDialog is read at click time to tell
                // the model whether the selection or the wider set is meant.
                showExitDialog.value = false
                model.deleteReports(showNameDialog.value, uiModel.value)
            },
            { showExitDialog.value = false }
        )
    }

    RenvoLixScreen(
        uiModel = uiModel.value,
        isNameDialogVisible = showNameDialog.value,
        onDeleteClick = { showExitDialog.value = it },
        onItemClick = { navigateToDetails(it) },
        onFetch = model::loadReports,
        onItemDelete = { model.deleteReport(it) },
        onSelectionChanged = model::onSelectionChanged,
        onUiModelChanged = model::updateUiState
    )
}

@Composable
fun RenvoLixScreen(
    uiModel: RenvoLixUiModel,
    isNameDialogVisible: Boolean,
    onDeleteClick: (Boolean) -> Unit,
    onItemClick: (BillPaymentReportDomainEntity) -> Unit,
    onFetch: (Boolean) -> Unit,
    onItemDelete: (BillPaymentReportDomainEntity) -> Unit,
    onSelectionChanged: (BillPaymentReportDomainEntity?) -> Unit,
    onUiModelChanged: (RenvoLixUiModel) -> Unit
) {
    // True only for ContentState.Success. Every other state, such as loading or error, gives false
    // to the header.
    val isSuccess = uiModel.contentState == ContentState.Success

    ReportListHeader(
        isNameDialogVisible,
        isSuccess,
        stringResource(id = R.string.main_BillPayment),
        uiModel.searchValue,
        onDeleteClick,
        { onUiModelChanged(uiModel.copy(searchValue = TextFieldValue())) },
        { inputValue ->
            onUiModelChanged(
                uiModel.copy(
                    searchValue = inputValue
                )
            )
            // Each search edit stores the new text first, then reloads with true, the same
            // argument that retry uses.
            onFetch(true)
        }
    ) {
        RenvoLixContent(
            uiModel = uiModel,
            isSelectable = isNameDialogVisible,
            onRetry = { onFetch(true) },
            onDelete = { onItemDelete(it as BillPaymentReportDomainEntity) },
            onSelectionChanged = { onSelectionChanged(it as BillPaymentReportDomainEntity?) },
            onItemClicked = { onItemClick(it as BillPaymentReportDomainEntity) }
        )
    }
}
