/*
 * Shows a report list of loan installment payments and wires it to its view model. The route
 * collects the view model's ui model, message queue and event flow as lifecycle-aware state. It
 * shows the head of the message queue, runs event handling for each new event, and passes back
 * presses to the view model together with the current selection mode. A saveable flag set by the
 * header's delete button opens a confirmation dialog. The screen composable holds no state of its
 * own: it draws from the ui model it is given and reports every change through its callbacks.
 */
package app.compose.lambda

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events.DeleteEvent
import app.ui.components.ContentState
import app.ui.layout.ReportListHeader
import app.destination.JCLoanPayInstallmentReportListContent
import app.function.ActionCallback
import app.function.ValueCallback
import app.ui.alert.BusyAlertAction
import androidx.compose.ui.Modifier
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loanpay.ui.LoanPayInstallmentListReportUiModel
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel
import mobile.banking.viewmodel.AlertDialog
import mobile.banking.viewmodel.MessageDialog
import loan.model.LoanPayInstallmentResponse as LoanPayInstallmentResponseDomainEntity

@Composable
fun LoanPayInstallmentReportListRoute(
    model: LoanPayInstallmentReportListViewModel = hiltViewModel(),
    navigateToDetails: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val state = model.uiModel.collectAsStateWithLifecycle()
    val queueFlow by model.queueFlow.collectAsStateWithLifecycle()
    val observeEventFlow = model.eventFlow.collectAsStateWithLifecycle()
    // Keyed on the list, so the saved value is rebuilt whenever the list changes. It is true when
    // at least one row is selected: three rows with one selected give true, and a null list
    // becomes empty and gives false.
    val isSelectionMode = rememberSaveable(state.value.list) {
        mutableStateOf(state.value.list.orEmpty().any { it.isSelected })
    }
    // Drives the delete confirmation AlertDialog below. The header's delete click sets it to true,
    // and cancel sets it back to false.
    val isFilterDialogVisible = rememberSaveable { mutableStateOf(false) }
    /*Dialogs*/
    if (queueFlow?.response != null) {
        // Only the head of the queue is shown; each dialog's dismiss removes it so the next queued
        // message can appear.
        // MessageDialog draws both kinds: the dialog (DefaultMessage) and the toast (EmptyMessage).
        when (queueFlow?.response?.uiComponentType) {
            DefaultMessage, EmptyMessage -> MessageDialog(queueFlow) { model.removeFirstEvent() }
            // Unknown dialog types are dropped from the queue
            else -> model.removeFirstEvent()
        }
    }
    /*Event*/
    LaunchedEffect(observeEventFlow.value) {
        // Receives the State holder rather than its value.
        BusyAlertAction(context, observeEventFlow, null).invokeSuspend(Unit)
    }
    BackHandler {
        // Reads selection mode and ui model at the moment of the press, so the view model decides
        // with fresh values.
        model.onBackPressed(
            onBackPressed = onBackPressed,
            isSelectionMode = isSelectionMode.value,
            uiModel = state.value
        )
    }
    if (isFilterDialogVisible.value) {
        // Checked in order. Selection mode wins over a search, so selection mode on with search
        // text "abc" shows report_Alert8.
        val dialogContent = when {
            isSelectionMode.value -> stringResource(R.string.report_Alert8)
            state.value.searchValue.text.isNotEmpty() -> stringResource(R.string.report_Alert9)
            else -> stringResource(R.string.report_Alert2)
        }

        AlertDialog(
            title = "",
            content = dialogContent,
            null,
            null,
            null,
            // DispatchAction kind 1: hides the dialog, then deletes the selected rows in
            // selection mode, else every listed row.
            onCheckPassDialog = {
                DispatchAction(model, isFilterDialogVisible, isSelectionMode, state, 1).invoke()
            },
            onCancel = { isFilterDialogVisible.value = false }
        )
    }
    // onDeleteClick ignores its Boolean and only opens the confirmation dialog. onItemDelete drops
    // null ids, so a row with a null id sends a DeleteEvent with an empty id list.
    LoanPayInstallmentReportListScreen(
        uiModel = state.value,
        isSelectionMode = isSelectionMode.value,
        onDeleteClick = { isFilterDialogVisible.value = true },
        onItemClick = { navigateToDetails(it) },
        onFetch = model::fireFetchStateEvent,
        onItemDelete = { model.sendAction(DeleteEvent(ids = it.filterNotNull())) },
        onSelectionChanged = model::onSelectionChanged,
        onUiModelChanged = model::updateUiModel
    )
}

/**
 * Takes everything as parameters and returns each change as a new ui model through
 * onUiModelChanged, so the caller stays the single owner of state.
 */
@Composable
fun LoanPayInstallmentReportListScreen(
    uiModel: LoanPayInstallmentListReportUiModel,
    isSelectionMode: Boolean,
    onDeleteClick: (Boolean) -> Unit,
    onItemClick: (itemId: String) -> Unit,
    onFetch: (Boolean) -> Unit,
    onItemDelete: (List<Long?>) -> Unit,
    onSelectionChanged: (LoanPayInstallmentResponseDomainEntity) -> Unit,
    onUiModelChanged: (LoanPayInstallmentListReportUiModel) -> Unit,
) {
    // Search is shown only when the content state is Success. Clicking the field clears the search
    // without a fetch. Each edit first stores a copied ui model with the new text, then fires a
    // fetch with true.
    ReportListHeader(
        isEnabled = isSelectionMode,
        isSearchVisible = uiModel.contentState == ContentState.Success,
        headerTitle = stringResource(R.string.loan_PayInstallment),
        value = uiModel.searchValue,
        onDeleteClick = onDeleteClick,
        onSearchTextFieldClick = { onUiModelChanged(uiModel.copy(searchValue = TextFieldValue())) },
        onSearchValueChanged = {
            onUiModelChanged(uiModel.copy(searchValue = it))
            onFetch(true)
        },
        screen = {
            // A row hands back its report; the details screen is opened by the report's cache id.
            JCLoanPayInstallmentReportListContent(
                modifier = Modifier,
                uiModel = uiModel,
                selectable = isSelectionMode,
                onRetry = ActionCallback { onFetch(true) },
                onDelete = ValueCallback { onItemDelete(listOf((it as LoanPayInstallmentResponseDomainEntity).id)) },
                onSelectionChanged = ValueCallback { onSelectionChanged(it as LoanPayInstallmentResponseDomainEntity) },
                onItemClicked = ValueCallback { onItemClick((it as LoanPayInstallmentResponseDomainEntity).id.toString()) }
            )
        }
    )
}
