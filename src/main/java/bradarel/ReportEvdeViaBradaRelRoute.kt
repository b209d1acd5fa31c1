/*
 * Builds the filter screen for the ReportEvdeViaBradaRel report from a
 * ReportEvdeViaBradaRelViewModel. The route collects the model's state flows, owns five modal
 * bottom sheet states, reacts to submit results and passes plain values and callbacks to the
 * stateless screen. The screen draws the header layout and content, then three list pickers fed by
 * the config response and two date pickers. Choices go back through the callbacks into the model's
 * setters, and the model's flows then recompose the route with the new values.
 */
package bradarel

import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.picker.ui.PersianDatePicker as CardTransferDependencies
import datepicker.selectDateBottomSheetScreen
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel
import mobile.banking.util.MessageType
import mobile.banking.util.ToastUtil
import mobile.banking.compose.widgets.ShowToast
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity
import sheet.ReportCardSubsidiarySelectFieldBottomSheet
import sheet.ReportCardSubsidiarySelectSubSystemFieldBottomSheet
import app.theme.Dimens
import app.ui.components.ContentState

/**
 * Stateful entry point. It gets the view model from Hilt by default and calls navigateToReportList
 * once a DepositInquirySubmitAction result arrives.
 */
@Composable
fun ReportEvdeViaBradaRelRoute(
    model: ReportEvdeViaBradaRelViewModel = hiltViewModel(),
    navigateToReportList: () -> Unit
) {
    // Each model flow is collected with collectAsStateWithLifecycle, so collection pauses while
    // the lifecycle is below STARTED, and the route recomposes whenever a value changes.
    val contentState = model.loadingStateHolder.collectAsStateWithLifecycle()
    val configResponse = model.configStateHolder.collectAsStateWithLifecycle()
    val selectedStatus = model.statusStateHolder.collectAsStateWithLifecycle()
    val selectedSubSystem = model.selectedSubSystem.collectAsStateWithLifecycle()
    val selectedChangeType = model.selectedChangeType.collectAsStateWithLifecycle()
    val startDateText = model.startDateStateHolder.collectAsStateWithLifecycle()
    val endDateText = model.endDateStateHolder.collectAsStateWithLifecycle()
    // The loading flag is read from eventFlow and the submit result from queueFlow. The when block
    // below inspects submitState.
    val isLoading = model.eventFlow.collectAsStateWithLifecycle()
    val submitState = model.queueFlow.collectAsStateWithLifecycle()

    // The sheet states are hoisted here, so the route owns them. skipHalfExpanded makes each sheet
    // move straight between hidden and fully expanded. The three list sheets take no
    // confirmValueChange, so every state change is allowed for them.
    val statusSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    val subSystemSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    val changeTypeSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // The date sheets add a confirmValueChange built by SheetHiddenCallback. It receives each
    // proposed sheet value and can veto it by returning false; the start sheet passes kind 0 and
    // the end sheet kind 1. It is keyed on the model and the State object rather than its text, so
    // it is rebuilt only when one of those instances changes.
    val startDateSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = remember(model, startDateText) {
                SheetHiddenCallback(
                    viewModel = model,
                    sheetValueState = startDateText, kind = 0
                )
            },
            skipHalfExpanded = true
        )
    val endDateSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = remember(model, endDateText) {
                SheetHiddenCallback(
                    viewModel = model,
                    sheetValueState = endDateText, kind = 1
                )
            },
            skipHalfExpanded = true
        )

    // Submit result: an error is shown as a dialog or a toast, success navigates to the report list
    when (submitState.value?.response?.messageType) {
        ErrorTypes.INSTANCE -> {
            // Error results branch on uiComponentType. Any other component type shows nothing, and
            // the event is not removed here.
            when (submitState.value?.response?.uiComponentType) {
                is DefaultMessage -> {
                    // The dialog is composed again on each recomposition while this event is
                    // current. The event is removed from the model only when the user dismisses
                    // the dialog.
                    MobileDialog(
                        colorType = DialogColorType.Error,
                        title = stringResource(id = R.string.error),
                        message = submitState.value?.response?.message?.toString(),
                        positiveButtonTitle = stringResource(id = R.string.cmd_Ok),
                        onDismiss = remember(model) { { model.removeFirstEvent() } }
                    )
                }

                is EmptyMessage -> {
                    ShowToast(
                        message = submitState.value?.response?.message,
                        toastType = ToastUtil.ToastType.Fail
                    )
                    // A toast needs no user action, so the event is removed right after ShowToast
                    // is composed.
                    model.removeFirstEvent()
                }

                else -> {
                    // Do nothing
                }
            }
        }

        // Success first requests navigation and then removes the event.
        DepositInquirySubmitAction.INSTANCE -> {
            navigateToReportList.invoke()
            model.removeFirstEvent()
        }

        else -> {
            // Any other message type, including a null submit state or response, also calls
            // removeFirstEvent during composition.
            model.removeFirstEvent()
        }
    }

    // Setters are passed as method references wrapped in remember(model). The screen therefore
    // receives the same callback instances while the model stays the same, instead of new ones on
    // each recomposition.
    ReportEvdeViaBradaRelScreen(
        contentState = contentState.value,
        configResponse = configResponse.value,
        statusSheetState = statusSheetState,
        subSystemSheetState = subSystemSheetState,
        changeTypeSheetState = changeTypeSheetState,
        startDateSheetState = startDateSheetState,
        endDateSheetState = endDateSheetState,
        startDateDependencies = model.startDatePicker,
        endDateDependencies = model.endDatePicker,
        startDateText = startDateText.value,
        endDateText = endDateText.value,
        selectedStatus = selectedStatus.value,
        selectedSubSystem = selectedSubSystem.value,
        selectedChangeType = selectedChangeType.value,
        isLoading = isLoading.value,
        onSelectStatus = remember(model) { model::setSelectedStatus },
        onSelectSubSystem = remember(model) { model::setSelectedSubSystem },
        onSelectChangeType = remember(model) { model::setSelectedChangeType },
        onStartDateSelected = remember(model) { model::setStartDate },
        onEndDateSelected = remember(model) { model::setEndDate },
        onOpenSelect = remember(model) { { model.openSelect() } },
        onReset = remember(model) { { model.reset() } }
    )
}

/**
 * Holds no state of its own beyond a coroutine scope; every value, sheet state and callback comes
 * from the caller.
 */
@Composable
fun ReportEvdeViaBradaRelScreen(
    contentState: ContentState,
    configResponse: EvdeViaDepositConfigResponseDomainEntity?,
    statusSheetState: ModalBottomSheetState,
    subSystemSheetState: ModalBottomSheetState,
    changeTypeSheetState: ModalBottomSheetState,
    startDateSheetState: ModalBottomSheetState,
    endDateSheetState: ModalBottomSheetState,
    startDateDependencies: CardTransferDependencies,
    endDateDependencies: CardTransferDependencies,
    startDateText: String,
    endDateText: String,
    selectedStatus: EvdeViaDepositConfigItemDomainEntity?,
    selectedSubSystem: EvdeViaDepositConfigItemDomainEntity?,
    selectedChangeType: EvdeViaDepositConfigItemDomainEntity?,
    isLoading: Boolean,
    onSelectStatus: (EvdeViaDepositConfigItemDomainEntity) -> Unit,
    onSelectSubSystem: (EvdeViaDepositConfigItemDomainEntity) -> Unit,
    onSelectChangeType: (EvdeViaDepositConfigItemDomainEntity) -> Unit,
    onStartDateSelected: (Int, Int, Int) -> Unit,
    onEndDateSelected: (Int, Int, Int) -> Unit,
    onOpenSelect: () -> Unit,
    onReset: () -> Unit
) {
    // ModalBottomSheetState's show and hide are suspend functions, so changing a sheet from a
    // click needs a coroutine scope. The content gets one tied to this composition.
    val scope = rememberCoroutineScope()
    appLayoutWithHeader(
        title = stringResource(id = R.string.report_sub_deposit_for_card_title)
    ) {
        // The content receives the selections, date texts, sheet states and onReset but none of
        // the select callbacks; picking a value happens in the sheets below.
        ReportEvdeViaBradaRelContent(
            selectedStatus = selectedStatus,
            scope = scope,
            statusSheetState = statusSheetState,
            selectedSubSystem = selectedSubSystem,
            subSystemSheetState = subSystemSheetState,
            selectedChangeType = selectedChangeType,
            changeTypeSheetState = changeTypeSheetState,
            startDateSheetState = startDateSheetState,
            startDateText = startDateText,
            endDateSheetState = endDateSheetState,
            endDateText = endDateText,
            onReset = onReset,
            isLoading = isLoading
        )
    }

    // items is null until configResponse is loaded, because each list is read through a safe call.
    // All three list sheets share contentState and the same onOpenSelect.
    ReportCardSubsidiarySelectFieldBottomSheet(
        bottomSheetState = statusSheetState,
        contentState = contentState,
        title = stringResource(id = R.string.report_card_subsidiary_deposit_filter_request_status_title),
        items = configResponse?.statusList,
        onOpenSelect = remember(onOpenSelect) { { onOpenSelect() } },
        onSelectFinish = remember(onSelectStatus) { onSelectStatus }
    )

    // Sub-system uses its own sheet composable. Status and change type share
    // ReportCardSubsidiarySelectFieldBottomSheet with different titles, lists and callbacks.
    ReportCardSubsidiarySelectSubSystemFieldBottomSheet(
        bottomSheetState = subSystemSheetState,
        contentState = contentState,
        title = stringResource(id = R.string.report_card_subsidiary_deposit_filter_sub_system_title),
        items = configResponse?.subSystemList,
        onOpenSelect = remember(onOpenSelect) { { onOpenSelect() } },
        onSelectFinish = remember(onSelectSubSystem) { onSelectSubSystem }
    )

    ReportCardSubsidiarySelectFieldBottomSheet(
        bottomSheetState = changeTypeSheetState,
        contentState = contentState,
        title = stringResource(id = R.string.report_card_subsidiary_deposit_filter_change_type_title),
        items = configResponse?.changeTypeList,
        onOpenSelect = remember(onOpenSelect) { { onOpenSelect() } },
        onSelectFinish = remember(onSelectChangeType) { onSelectChangeType }
    )

    // Both date sheets use the same title, hint and height. Only the sheet state, the picker from
    // the model (startDatePicker or endDatePicker) and the callback differ; the three Int values
    // picked here go to model.setStartDate.
    selectDateBottomSheetScreen(
        modifier = Modifier.height(Dimens.bottomSheetHeight),
        title = stringResource(id = R.string.choose_report_date),
        dateHint = stringResource(id = R.string.cmd_date),
        sheetState = startDateSheetState,
        dependencies = startDateDependencies,
        onSelectFinish = remember(onStartDateSelected) { onStartDateSelected }
    )

    // Values picked in this sheet go to model.setEndDate through onEndDateSelected.
    selectDateBottomSheetScreen(
        modifier = Modifier.height(Dimens.bottomSheetHeight),
        title = stringResource(id = R.string.choose_report_date),
        dateHint = stringResource(id = R.string.cmd_date),
        sheetState = endDateSheetState,
        dependencies = endDateDependencies,
        onSelectFinish = remember(onEndDateSelected) { onEndDateSelected }
    )
}
