/*
 * Collects the view model's UI state, message queue and busy flag, and turns them into modal
 * message sheets, a progress dialog, a delete confirmation and the report list screen. The route
 * keeps two pieces of saveable local state, delete-all mode and dialog visibility, and sends user
 * actions back to the view model. A queued message is shown only when it carries a response, and
 * it leaves the queue through removeFirstEvent on dismissal or at once when its type has no
 * handler. ZaltaRexReportListScreen holds no state: it maps the header's search callbacks to
 * copies of the UI model and nests the list below the header.
 */
package app.zaltarex

import mobile.banking.util.DialogHelper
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
import app.ui.components.ContentState
import app.ui.layout.ReportListHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel
import app.zaltarex.report2.ZaltaRexReportListUiModel
import mobile.banking.viewmodel.ConfirmAlertDialog
import mobile.banking.viewmodel.HandleErrorModalSheetItem
import mobile.banking.viewmodel.HandleSuccessModalSheetItem
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity

@Composable
fun ZaltaRexReportListRoute(
    model: ZaltaRexReportListViewModel = hiltViewModel(),
    navigateToDetails: (ZaltaRexPurchaseResponseDomainEntity) -> Unit,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val uiModelState = model.uiState.collectAsStateWithLifecycle()
    val mutableStateMessage = model.queueFlow.collectAsStateWithLifecycle()
    // eventFlow is read as a Boolean busy flag that drives the progress dialog below.
    val busyState = model.eventFlow.collectAsStateWithLifecycle()

    val uiModel = uiModelState.value

    // re-initialised whenever the list of the ui model changes
    var isDeleteAll by rememberSaveable(uiModel.list) {
        // Delete-all mode starts on when the list has items: three reports make it true, and an
        // empty or null list makes it false.
        mutableStateOf(!uiModelState.value.list.isNullOrEmpty())
    }
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }

    val stateMessage = mutableStateMessage.value
    val currentStateMessage = stateMessage

    // Error and success types each get their own sheet, and dismissing either sheet calls
    // removeFirstEvent.
    if (currentStateMessage?.response != null) {
        when (currentStateMessage.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                HandleErrorModalSheetItem(
                    stateMessage = mutableStateMessage.value,
                    dismissAction = { model.removeFirstEvent() }
                )
            }

            DepositInquirySubmitAction.INSTANCE -> {
                HandleSuccessModalSheetItem(
                    mutableStateMessage = mutableStateMessage.value,
                    dismissAction = { model.removeFirstEvent() }
                )
            }

            else -> {
                // other message types are dropped from the queue
                model.removeFirstEvent()
            }
        }
    }

    val isBusy = busyState.value
    // Keying on isBusy means the dialog is shown or dismissed only when the flag changes, not on
    // every recomposition.
    LaunchedEffect(isBusy) {
        if (isBusy) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.please_wait))
        } else {
            DialogHelper.dismissDialog()
        }
    }

    // Back first leaves delete-all mode and pushes the current UI model to the view model again.
    // Only a back press with the mode already off calls onBackPressed.
    BackHandler {
        if (isDeleteAll) {
            isDeleteAll = false
            model.updateUiModel(uiModelState.value)
        } else
            onBackPressed()
    }

    if (showDeleteDialog) {
        // The message picks one of three alerts: delete-all, delete while search text is present,
        // or plain delete. For example, isDeleteAll false with search text "abc" gives
        // report_Alert9. Confirming deletes using the current isDeleteAll flag, then closes the
        // dialog and turns delete-all mode off.
        ConfirmAlertDialog(
            title = "",
            message = if (isDeleteAll)
                stringResource(id = R.string.report_Alert8)
            else
                if (uiModel.searchValue.text.isNotEmpty())
                    stringResource(id = R.string.report_Alert9)
                else
                    stringResource(id = R.string.report_Alert2),
            null,
            null,
            null,
            onConfirmAction = {
                model.deleteSelectedReports(isDeleteAll)
                showDeleteDialog = false
                isDeleteAll = false
            },
            onCancelAction = {
                showDeleteDialog = false
            }
        )
    }

    // The view model's methods are passed as callback references, so fetching, selection and UI
    // model updates all go through it.
    ZaltaRexReportListScreen(
        uiModel = uiModelState.value,
        isDeleteAll = isDeleteAll,
        onDeleteClick = {
            showDeleteDialog = true
        },
        onItemClick = { navigateToDetails(it) },
        onFetch = model::fireFetchStateEvent,
        onItemDelete = { model.deleteReport(it) },
        onSelectionChanged = model::onSelectionChanged,
        onUiModelChanged = model::updateUiModel
    )
}

@Composable
fun ZaltaRexReportListScreen(
    uiModel: ZaltaRexReportListUiModel,
    isDeleteAll: Boolean,
    onDeleteClick: (Boolean) -> Unit,
    onItemClick: (ZaltaRexPurchaseResponseDomainEntity) -> Unit,
    onFetch: (Boolean) -> Unit,
    onItemDelete: (ZaltaRexPurchaseResponseDomainEntity) -> Unit,
    onSelectionChanged: (ZaltaRexPurchaseResponseDomainEntity) -> Unit,
    onUiModelChanged: (ZaltaRexReportListUiModel) -> Unit
) {
    // isSuccess is true only when contentState equals ContentState.Success, and it is passed to
    // the header with the current search text.
    val isSuccess = uiModel.contentState == ContentState.Success
    val searchValue = uiModel.searchValue
    val title = stringResource(id = R.string.main_ChargeInternet)

    ReportListHeader(
        isDeleteAll,
        isSuccess,
        title,
        searchValue,
        onDeleteClick,
        {
            // Clearing the search only resets searchValue to an empty TextFieldValue. Unlike
            // editing, it does not request a fetch.
            onUiModelChanged(uiModel.copy(searchValue = TextFieldValue()))
        },
        {
            // The new search text is stored before the fetch, so that each edit triggers a new
            // request, with true, against the updated model.
            onUiModelChanged(uiModel.copy(searchValue = it))
            onFetch(true)
        }
    ) {
        ZaltaRexReportList(
            uiModel = uiModel,
            isDeleteAll = isDeleteAll,
            onFetch = onFetch,
            onItemDelete = onItemDelete,
            onSelectionChanged = onSelectionChanged,
            onItemClick = onItemClick
        )
    }
}
