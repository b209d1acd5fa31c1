/*
 * Builds the charge report list screen from the view model's state. The route collects the UI
 * model, the queued dialog response and the busy flag with lifecycle awareness. It shows or
 * discards pending dialogs, runs the busy alert, owns the search-mode and alert flags, and passes
 * view model methods down as callbacks. The stateless screen lays out the header, search field,
 * optional operator tabs and list content, and sends every change back through those callbacks.
 */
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
import app.simcard.compose.JCTorviToReportListContent as TorviToReportListContent
import app.theme.Colors2
import app.ui.alert.BusyAlertAction
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import mobile.core.model.common.SimCardOperator
import mobile.module.compose.widgets.JCSegmentController
import app.ui.layout.ReportListHeader
import mob.banking.android.R
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel
import simcard.report2.TorviToReportListUiModel
import mobile.banking.viewmodel.AlertDialog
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
    val responseState = model.queueFlow.collectAsStateWithLifecycle()
    val flagState = model.eventFlow.collectAsStateWithLifecycle()
    val uiModel = uiModelState.value
    // Keyed on the list, so each new list resets the flag to whether any item is selected; a list
    // with one selected item starts in search mode.
    val isSearchMode =
        rememberSaveable(uiModel.list) { mutableStateOf(uiModel.list.orEmpty().any { it.isSelected }) }
    // Saveable, so an open alert survives configuration changes.
    val showAlert = rememberSaveable { mutableStateOf(false) }

    // Shows the pending dialog, or clears it when its type has no dialog here
    if (responseState.value?.response != null) {
        // Other types are dropped with removeFirstEvent at once, so an undisplayable response does
        // not sit in the queue on every recomposition.
        when (responseState.value?.response?.uiComponentType) {
            // MessageDialog draws both kinds: the dialog (DefaultMessage) and the toast (EmptyMessage).
            DefaultMessage, EmptyMessage -> MessageDialog(responseState.value) { model.removeFirstEvent() }
            else -> model.removeFirstEvent()
        }
    }
    // Restarts whenever the flag value changes, cancelling any run still in progress for the
    // previous value.
    LaunchedEffect(flagState.value) {
        BusyAlertAction(context, flagState, null).invokeSuspend(Unit)
    }
    // Back first leaves search mode; onBackPressed runs only when search mode is already off.
    BackHandler {
        if (isSearchMode.value) isSearchMode.value = false
        else onBackPressed()
    }
    if (showAlert.value) {
        // Checked in order: search mode wins, then non-empty search text, then the default; with
        // search mode off and "abc" typed, report_Alert9 is shown.
        val message = when {
            isSearchMode.value -> stringResource(id = R.string.report_Alert8)
            uiModelState.value.searchValue.text.isNotEmpty() -> stringResource(id = R.string.report_Alert9)
            else -> stringResource(id = R.string.report_Alert2)
        }
        // Both confirm and cancel only hide the alert; nothing here calls the view model.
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
    // The delete click only raises the alert, while item deletion goes through onItemDelete to
    // deleteReport.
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

/**
 * Holds no state; each edit builds a copy of the UI model and hands it out through the callbacks.
 */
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
    // Search is offered only when the content state is Success; a click on the field clears its
    // text, and every edit stores the new value before asking for a fresh fetch with true.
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
                // Tabs appear only with two or more operators; with none or one, no tab row is
                // built, and the selected tab is the current operator's ordinal.
                Compose_TorviToReportListScreen_Tab(
                    operators = uiModel.operators,
                    selectedTab = uiModel.currentOperator.ordinal,
                    onTabSelected = onTabChanged,
                )
            }
        } else {
            // A null header content leaves the header without a tab row.
            null
        },
        screen = {
            TorviToReportListContent(
                Modifier,
                uiModel,
                isSearchMode,
                { onFetch(true) },
                { onItemDelete(it as TorviToResponseDomainEntity) },
                { onSelectionChanged(it as TorviToResponseDomainEntity?) },
                { onItemClick(it as TorviToResponseDomainEntity) },
            )
        },
    )
}

/**
 * The operator tabs over the charge report list: one tab per offered operator, keyed by the
 * operator's ordinal, which is what the view model's tab change takes.
 */
@Composable
fun Compose_TorviToReportListScreen_Tab(
    operators: List<SimCardOperator>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
) {
    // associate keeps the list's order for the tabs, and operators with the same ordinal collapse
    // into one entry, the last title winning.
    JCSegmentController(
        items = operators.associate { it.ordinal to it.title },
        selectedItem = selectedTab,
        onSelectedTabChanged = onTabSelected,
        backgroundColor = colorResource(R.color.segmentDefault),
        tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
        tabsUnSelectedTextColor = Colors2.textColor
    )
}
