/*
 * Renders a report list screen backed by LorviNixListViewModel. The route collects the view
 * model's state, message queue and event flows, and keeps two local flags: a busy mode and a
 * confirmation-dialog flag. It passes everything to the stateless LorviNixListScreen, whose
 * callbacks send search, fetch, selection and delete actions back to the view model. Queued
 * responses stay visible until dismissed, which calls removeFirstEvent, and leaving busy mode
 * always re-submits the current ui model.
 */
@file:JvmName("LorviNixListRoute")
package app.flow5

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.AddLoanAction
import app.ui.components.ContentState
import app.ui.layout.ReportListHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel
import app.renlador.report.LorviNixListUiModel
import mobile.banking.viewmodel.AlertDialog
import ixlador.LorviNixListContent
import androidx.compose.ui.Modifier
import mobile.banking.viewmodel.MessageDialog
import app.cheque.deposit.LorviNixDomainEntity as ChequeDepositReportDomainEntity

@Composable
fun LorviNixListRoute(
    model: LorviNixListViewModel = hiltViewModel(),
    navigateToDetails: (ChequeDepositReportDomainEntity) -> Unit,
    navigateToScan: AddLoanAction
) {
    val context = LocalContext.current
    val uiModel by model.state.collectAsStateWithLifecycle()
    val queueValue by model.getQueueFlow().collectAsStateWithLifecycle()
    val eventValue by model.eventFlow.collectAsStateWithLifecycle()
    // Keyed on uiModel.list, so busy mode resets to false whenever a new list instance arrives;
    // otherwise it survives configuration changes.
    var isBusy by
        rememberSaveable(uiModel.list) {
            mutableStateOf(false)
        }
    var showError by rememberSaveable { mutableStateOf(false) }

    // Shows the pending result as a dialog, or drops it when its type has no dialog.
    if (queueValue?.response != null) {
        // Only DepositInquirySubmitAction and ErrorTypes get a dialog. Both branches render the
        // same MessageDialog and pop the queue on dismiss.
        when (queueValue?.response?.messageType) {
            DepositInquirySubmitAction.INSTANCE -> {
                MessageDialog(
                    queueValue,
                    onDismiss = { model.removeFirstEvent() }
                )
            }

            ErrorTypes.INSTANCE -> {
                MessageDialog(
                    queueValue,
                    onDismiss = { model.removeFirstEvent() }
                )
            }

            else -> {
                model.removeFirstEvent()
            }
        }
    }

    // Restarts whenever eventValue changes and cancels the previous run.
    LaunchedEffect(eventValue) { ShowBusyAlert(context, mutableStateOf(eventValue), null).invokeSuspend(Unit) }

    BackHandler {
        // A back press first leaves busy mode; only when not busy does it navigate away through
        // navigateToScan.
        if (isBusy) {
            isBusy = false
            model.updateUiModel(uiModel)
        } else {
            navigateToScan()
        }
    }

    if (showError) {
        // The message is chosen by precedence. Busy mode shows report_Alert8, a non-empty search
        // shows report_Alert9, and anything else shows report_Alert2. For example, with isBusy
        // false and search text "12", report_Alert9 appears. Confirming also ends busy mode;
        // cancelling only hides the dialog.
        AlertDialog(
            "",
            if (isBusy) stringResource(R.string.report_Alert8)
            else if (uiModel.searchValue.text.isNotEmpty()) {
                stringResource(R.string.report_Alert9)
            } else {
                stringResource(R.string.report_Alert2)
            },
            null,
            null,
            null,
            onCheckPassDialog = {
                showError = false
                isBusy = false
                model.updateUiModel(uiModel)
            },
            onCancel = { showError = false }
        )
    }

    LorviNixListScreen(
        uiModel = uiModel,
        isBusy = isBusy,
        onDeleteClick = { showError = true },
        onItemClick = { navigateToDetails(it) },
        onFetch = model::fireFetchStateEvent,
        onItemDelete = { model.deleteItem(it) },
        onSelectionChanged = model::onSelectionChanged,
        onUiModelChanged = model::updateUiModel
    )
}

@Composable
fun LorviNixListScreen(
    uiModel: LorviNixListUiModel,
    isBusy: Boolean,
    onDeleteClick: (Boolean) -> Unit,
    onItemClick: (ChequeDepositReportDomainEntity) -> Unit,
    onFetch: (Boolean) -> Unit,
    onItemDelete: (ChequeDepositReportDomainEntity) -> Unit,
    onSelectionChanged: (ChequeDepositReportDomainEntity) -> Unit,
    onUiModelChanged: (LorviNixListUiModel) -> Unit
) {
    // True only for ContentState.Success; loading and error states both count as not loaded.
    val isLoaded = uiModel.contentState == ContentState.Success
    ReportListHeader(
        isBusy,
        isLoaded,
        stringResource(R.string.cheque_deposit_title),
        uiModel.searchValue,
        onDeleteClick,
        { onUiModelChanged(uiModel.copy(searchValue = TextFieldValue())) },
        { value: TextFieldValue ->
            onUiModelChanged(uiModel.copy(searchValue = value))
            // Every text change triggers a fetch after the ui model update, so fetches run once
            // per keystroke.
            onFetch(true)
        },
        screen = {
        LorviNixListContent(Modifier, uiModel, isBusy, { onFetch(true) }, { onItemDelete(it as ChequeDepositReportDomainEntity) },
            { onSelectionChanged(it as ChequeDepositReportDomainEntity) }, { onItemClick(it as ChequeDepositReportDomainEntity) })
    })
}
