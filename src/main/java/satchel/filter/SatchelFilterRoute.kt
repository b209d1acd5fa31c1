/*
 * Builds the satchel search filter screen and wires it to a shared view model. SatchelFilterRoute
 * collects the view model's filter model, message queue, loading flag and paged results. It runs
 * effects keyed on the paging load state and the loading flag, then hands plain values and
 * callbacks to SatchelFilterScreen, which only wraps SatchelFilterComposables in a header layout.
 * User picks from five bottom sheets (deposit, start date, end date, request type and request
 * status) flow back as SatchelFilterUiEvent values through viewModel.onEvent. Queued messages are
 * consumed one at a time through removeFirstEvent.
 */
package satchel.filter

import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import datepicker.selectDateBottomSheetScreen
import app.data.loaders.JCSelectDepositBottomSheet
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import loan.event.ErrorTypes
import loan.event.DefaultMessage
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import app.satchel.filter.SatchelFilterUiModel
import mobile.banking.viewmodel.MessageDialog as showResponseDialog
import satchelsheet.SelectSatchelDefinitionsBottomSheet
import app.statemapping.selectSatchelStatusBottomSheet
import app.theme.Dimens

/**
 * Owns every sheet state and the coroutine scope that opens the sheets, so SatchelFilterScreen
 * receives only a model and lambdas and never touches the view model.
 */
@Composable
fun SatchelFilterRoute(
    viewModel: SatchelFilterSharedViewModel,
    navigateToList: () -> Unit
) {

    // Scope tied to this composition; the click lambdas launch show() in it because show()
    // suspends while the sheet animates.
    val scope = rememberCoroutineScope()

    val uiModelState = viewModel.filterModelState.collectAsStateWithLifecycle()
    // Head of the view model's message queue; a null value or a null response means there is
    // nothing to handle.
    val stateMessage = viewModel.getQueueFlow().collectAsStateWithLifecycle()
    val isLoading = viewModel.isLoadingState.collectAsStateWithLifecycle()
    // Only passed to the load-state effect below; nothing in this file renders these items.
    val lazyPagingItems = viewModel.pagingData.collectAsLazyPagingItems()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Restarts, cancelling the previous run, each time the paging load state object changes.
    LaunchedEffect(key1 = lazyPagingItems.loadState) {
        PagingLoadStateEffect(viewModel, lazyPagingItems, null).invoke(this, null)
    }
    // Reruns on each flip of the loading flag; it is also the only place navigateToList is used.
    LaunchedEffect(key1 = isLoading.value) {
        ConditionalFilterEffect(navigateToList, viewModel, isLoading, null).invoke(this, null)
    }
    if (stateMessage.value?.response != null) {
        // Only DefaultMessage responses are shown, and dismissing the dialog pops the event; any
        // other type is popped without being displayed so the queue can advance.
        if (stateMessage.value?.response?.uiComponentType == DefaultMessage) {
            showResponseDialog(stateMessage.value, onDismiss = { viewModel.removeFirstEvent() })
        } else {
            // Keyed on the message, so each new head of the queue triggers one removal.
            LaunchedEffect(stateMessage.value) {
                viewModel.removeFirstEvent()
            }
        }
    }
    // Sends ShowStartDatePicker whenever this sheet is asked to hide; the end-date sheet below
    // does the same with ShowEndDatePicker.
    val startDateBottomSheetState = rememberDateBottomSheetState {
        viewModel.onEvent(SatchelFilterUiEvent.ShowStartDatePicker)
    }
    val endDateBottomSheetState = rememberDateBottomSheetState {
        viewModel.onEvent(SatchelFilterUiEvent.ShowEndDatePicker)
    }
    // Starts hidden with no half-expanded stop, so show() opens each of these sheets straight to
    // full height.
    val depositBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val requestTypeBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val requestStatusBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Sheet visibility is driven here: the screen only reports clicks, and each click lambda
    // animates the matching sheet open inside scope.
    SatchelFilterScreen(
        uiModel = uiModelState.value,
        startDateBottomSheetState = startDateBottomSheetState,
        endDateBottomSheetState = endDateBottomSheetState,
        updateUiModel = viewModel::updateUiModel,
        onSelectDepositClicked = {
            scope.launch {
                // Hides the keyboard before the sheet opens; only the deposit click does this.
                softwareKeyboardController?.hide()
                depositBottomSheetState.show()
            }
        },
        onSelectRequestTypeClicked = {
            scope.launch {
                requestTypeBottomSheetState.show()
            }
        },
        onSelectRequestStatusClicked = {
            scope.launch {
                requestStatusBottomSheetState.show()
            }
        },
        onOkButtonClicked = viewModel::onSearchClicked
    )
    JCSelectDepositBottomSheet(
        title = stringResource(id = R.string.source_deposit_choose),
        sheetState = depositBottomSheetState,
        depositType = AccountPermission.Satchelable
    ) {
        // The sheet lists accounts with Satchelable permission; the picked item is cast to
        // Deposit, so an item of any other type throws ClassCastException.
        viewModel.onEvent(SatchelFilterUiEvent.UpdateSourceDeposit(it as Deposit))
    }
    // Opens on viewModel.filterDates, while the end-date sheet below opens on
    // viewModel.defaultDates; each result goes back as its own update event.
    selectDateBottomSheetScreen(
        modifier = Modifier.height(Dimens.datePickerSheetHeight),
        title = stringResource(R.string.choose_report_date),
        calendarTitle = stringResource(R.string.cmd_date),
        bottomSheetState = startDateBottomSheetState,
        initialDate = viewModel.filterDates,
        getResult = {
            viewModel.onEvent(SatchelFilterUiEvent.UpdateStartDate(it))
        }
    )
    selectDateBottomSheetScreen(
        modifier = Modifier.height(Dimens.datePickerSheetHeight),
        title = stringResource(R.string.choose_report_date),
        calendarTitle = stringResource(R.string.cmd_date),
        initialDate = viewModel.defaultDates,
        bottomSheetState = endDateBottomSheetState,
        getResult = {
            viewModel.onEvent(SatchelFilterUiEvent.UpdateEndDate(it))
        }
    )

    // The three leading positional arguments are null, null and 0L; the chosen request type comes
    // back through UpdateRequestType.
    SelectSatchelDefinitionsBottomSheet(
        null,
        null,
        0L,
        bottomSheetState = requestTypeBottomSheetState,
        requestTypeName = viewModel.titleState,
        null
    ) {
        viewModel.onEvent(SatchelFilterUiEvent.UpdateRequestType(it))
    }

    // Starts from viewModel.statusState as the default item and reports the pick as
    // UpdateRequestStatus.
    selectSatchelStatusBottomSheet(
        sheetState = requestStatusBottomSheetState,
        defaultItem = viewModel.statusState
    ) {
        viewModel.onEvent(SatchelFilterUiEvent.UpdateRequestStatus(it))
    }
}

/**
 * Stateless wrapper: places SatchelFilterComposables under a header titled satchel_Search and
 * forwards all eight parameters unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SatchelFilterScreen(
    uiModel: SatchelFilterUiModel,
    startDateBottomSheetState: ModalBottomSheetState,
    endDateBottomSheetState: ModalBottomSheetState,
    updateUiModel: (SatchelFilterUiModel) -> Unit,
    onSelectDepositClicked: () -> Unit,
    onSelectRequestTypeClicked: () -> Unit,
    onSelectRequestStatusClicked: () -> Unit,
    onOkButtonClicked: () -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.satchel_Search)
    ) {
        SatchelFilterComposables(
            uiModel = uiModel,
            updateUiModel = updateUiModel,
            onSelectDeposit = onSelectDepositClicked,
            startDateBottomSheetState = startDateBottomSheetState,
            endDateBottomSheetState = endDateBottomSheetState,
            onSelectRequestTypeClicked = onSelectRequestTypeClicked,
            onSelectRequestStatusClicked = onSelectRequestStatusClicked,
            onOkButtonClicked = onOkButtonClicked
        )
    }
}

// Sheet state whose value changes are routed through the given callback.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberDateBottomSheetState(onDateSelected: () -> Unit): ModalBottomSheetState {
    // confirmValueChange approves only Hidden, so any transition the library checks through it
    // succeeds only when it closes the sheet.
    return rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { sheetValue ->
            if (sheetValue == ModalBottomSheetValue.Hidden) {
                // Runs when a Hidden target is proposed, whether or not a date was picked; a
                // swipe-down dismiss also sends the picker event.
                onDateSelected()
            }
            sheetValue == ModalBottomSheetValue.Hidden
        },
        skipHalfExpanded = true
    )
}
