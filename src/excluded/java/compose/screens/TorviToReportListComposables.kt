package compose.screens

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
import app.ui.components.ContentState
import app.ui.dialog.ConfirmDialogType
import app.ui.dialog.MessageDialogType
import app.ui.layout.ReportListHeader
import mob.banking.android.R
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel
import simcard.report2.TorviToReportListUiModel
import mobile.banking.viewmodel.AlertDialog
import mobile.banking.viewmodel.ConfirmDialog
import mobile.banking.viewmodel.MessageDialog
import app.simcard.charge.TorviToResponseDomainEntity

@Composable
fun TorviToReportListRoute(
    model: TorviToReportListViewModel = hiltViewModel(),
    navigateToDetails: (TorviToResponseDomainEntity) -> Unit,
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    val uiModelState = model.state.collectAsStateWithLifecycle()
    val responseState = model.dialogState().collectAsStateWithLifecycle()
    val flagState = model.loading.collectAsStateWithLifecycle()
    val uiModel = uiModelState.value
    val isSearchMode =
        rememberSaveable(uiModel.list) { mutableStateOf(false) }
    val showAlert = rememberSaveable { mutableStateOf(false) }

    // Shows the pending dialog, or clears it when its type has no dialog here
    if (responseState.value?.dialog != null) {
        when (responseState.value?.dialog?.type) {
            MessageDialogType -> MessageDialog(responseState.value) { model.dismissDialog() }
            ConfirmDialogType -> ConfirmDialog(responseState.value) { model.dismissDialog() }
            else -> model.dismissDialog()
        }
    }
    // Restarts whenever the loading flag changes, cancelling the run started for the previous
    // value.
    LaunchedEffect(
        flagState.value,
        block = ScreenContentLambda(context, flagState),
    )
    BackHandler {
        // Back leaves search mode first; only a second press outside search mode calls
        // onBackPressed.
        if (isSearchMode.value) isSearchMode.value = false
        else onBackPressed()
    }
    if (showAlert.value) {
        // Search mode takes precedence over a non-empty search text when picking the alert
        // message.
        val message = when {
            isSearchMode.value -> stringResource(id = R.string.report_Alert8)
            uiModelState.value.searchValue.text.isNotEmpty() -> stringResource(id = R.string.report_Alert9)
            else -> stringResource(id = R.string.report_Alert2)
        }
        // The three nulls are passed by position between the named arguments; both buttons only
        // close the alert.
        AlertDialog(
            title = "",
            content = message,
            null,
            null,
            null,
            onCheckPassDialog = { showAlert.value = false },
            onCancel = { showAlert.value = false },
        )
    }
    TorviToReportListScreen(
        uiModel = uiModelState.value,
        isSearchMode = isSearchMode.value,
        onDeleteClick = { showAlert.value = true },
        onItemClick = navigateToDetails,
        onFetch = model::fireFetchStateEvent,
        onItemDelete = { model.deleteReport(it) },
        onSelectionChanged = model::onSelectionChanged,
        onUiModelChanged = model::updateUiModel,
        onTabChanged = model::onTabCHanged,
    )
}

@Composable
fun TorviToReportListScreen(
    uiModel: TorviToReportListUiModel,
    isSearchMode: Boolean,
    onDeleteClick: (TorviToResponseDomainEntity) -> Unit,
    onItemClick: (TorviToResponseDomainEntity) -> Unit,
    onFetch: (Boolean) -> Unit,
    onItemDelete: (TorviToResponseDomainEntity) -> Unit,
    onSelectionChanged: (TorviToResponseDomainEntity?) -> Unit,
    onUiModelChanged: (TorviToReportListUiModel) -> Unit,
    onTabChanged: (Int) -> Unit,
) {
    ReportListHeader(
        isEnabled = isSearchMode,
        isSearchVisible = uiModel.contentState == ContentState.Success,
        headerTitle = stringResource(id = R.string.report_ChargeCard),
        value = uiModel.searchValue,
        onDeleteClick = onDeleteClick,
        onSearchTextFieldClick = { onUiModelChanged(uiModel.copy(searchValue = TextFieldValue(""))) },
        onSearchValueChanged = { value: TextFieldValue ->
            onUiModelChanged(uiModel.copy(searchValue = value))
            onFetch(true)
        },
        headerContent = if (uiModel.operators.isNotEmpty() && uiModel.operators.size != 1) {
            {
                Compose_TorviToReportListScreen_Tab(
                    operators = uiModel.operators,
                    selectedTab = uiModel.selectedTabIndex,
                    onTabSelected = onTabChanged,
                )
            }
        } else {
            null
        },
        screen = {
            TorviToReportListContent(
                uiModel = uiModel,
                isSearchMode = isSearchMode,
                onFetch = onFetch,
                onItemDelete = onItemDelete,
                onSelectionChanged = onSelectionChanged,
                onItemClick = onItemClick,
            )
        },
    )
}
