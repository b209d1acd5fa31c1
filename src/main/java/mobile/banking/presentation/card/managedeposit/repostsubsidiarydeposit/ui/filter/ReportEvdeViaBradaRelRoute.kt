/*
 * Builds a filter form for a report: the public route reads every value it shows from the view
 * model's state flows and hands them, with bound view-model callbacks, to a private screen that
 * holds no state of its own. The screen lays out three select fields, a from/to date pair and a
 * submit button, and stacks five modal bottom sheets over them: three list pickers and two date
 * pickers. Choices made in a sheet go back through the callbacks into the view model, whose flows
 * then recompose the form with the new selection. One-shot responses from queueFlow are handled in
 * the route on each composition, each branch ending in removeFirstEvent. A preview renders the
 * screen with constant data and no-op callbacks.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowToast
import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity as CardSubsidiaryDepositConfigItemDomainEntity
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity as CardSubsidiaryDepositConfigResponseDomainEntity
import mobile.banking.domain.card.managedeposit.ManageCardDepositConst
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.composable.EvdeViaDepositReportDate
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter.composable.ReportEvdeViaSelectFieldBottomSheet
import app.ui.sheet2.ReportEvdeViaSelectSubSystemFieldBottomSheet
import mobile.banking.util.ToastUtil
import app.ui.components.ContentState
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import app.picker.SelectDateBottomSheetScreen
import app.picker.ui.PersianDatePicker
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.JCSelectField
import mobile.module.compose.widgets.OkButtonWithLoading

/**
 * Connects the view model to the stateless screen. The view model comes from Hilt unless a caller
 * passes one, and navigateToReportList is called when a submit-action response arrives.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportEvdeViaBradaRelRoute(
    viewModel: ReportEvdeViaBradaRelViewModel = hiltViewModel(),
    navigateToReportList: () -> Unit,
){
    // Each collected value is a Compose State, and the flows are only collected while the
    // lifecycle is at least STARTED. Any new emission recomposes this route, which also re-runs
    // the response handling below. The button's loading flag comes from eventFlow and the response
    // from queueFlow.
    val state by viewModel.loadingStateHolder.collectAsStateWithLifecycle()
    val items by viewModel.configStateHolder.collectAsStateWithLifecycle()
    val selectedStatus by viewModel.statusStateHolder.collectAsStateWithLifecycle()
    val selectedSubSystem by viewModel.typeStateHolder.collectAsStateWithLifecycle()
    val selectedChangeType by viewModel.priorityStateHolder.collectAsStateWithLifecycle()
    val selectedStartDate by viewModel.startDateStateHolder.collectAsStateWithLifecycle()
    val selectedEndDate by viewModel.endDateStateHolder.collectAsStateWithLifecycle()
    val isLoading by viewModel.eventFlow.collectAsStateWithLifecycle()
    val responseMessage by viewModel.queueFlow.collectAsStateWithLifecycle()

    // The three list sheets start hidden, and skipHalfExpanded makes show() go straight to fully
    // expanded with no half-open stop.
    val statusFilterSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
        )
    val subSystemFilterSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
        )
    val changeTypeSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
        )
    // When a date sheet is dismissed, the picker is reset to the currently selected date
    val startDateSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { sheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    // The lambda returns true in every case, so every sheet transition, hiding
                    // included, is allowed. Resetting only changes the picker's wheels and never
                    // calls setStartDate.
                    viewModel.startDatePicker.parseDate(selectedStartDate)
                }
                true
            },
            skipHalfExpanded = true
        )
    val endDateSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { sheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    // Same reset as the start sheet, but it uses the end picker and the selected
                    // end date.
                    viewModel.endDatePicker.parseDate(selectedEndDate)
                }
                true
            },
            skipHalfExpanded = true
        )

    // This check runs inside composition, so it is evaluated again on every recomposition of the
    // route. A null responseMessage, or a type matched by neither branch, falls into else and
    // still calls removeFirstEvent.
    when (responseMessage?.response?.messageType) {
        ErrorTypes.INSTANCE -> {
            // The error dialog waits for the user: removeFirstEvent runs only from its OK button,
            // so the dialog shows on every recomposition until then. Error responses whose
            // component type is neither DefaultMessage nor EmptyMessage show nothing and call
            // nothing.
            if (responseMessage?.response?.uiComponentType is DefaultMessage) {
                MobileDialog(
                    title = stringResource(R.string.error),
                    colorType = DialogColorType.Error,
                    positiveButtonTitle = stringResource(R.string.cmd_Ok),
                    message = responseMessage?.response?.message?.toString(),
                    onPositiveButtonClick = {
                        viewModel.removeFirstEvent()
                    }
                )
            } else if (responseMessage?.response?.uiComponentType is EmptyMessage) {
                // A toast needs no user action, so the event is removed in the same composition
                // right after the toast is requested.
                ShowToast(
                    message = responseMessage?.response?.message,
                    toastType = ToastUtil.ToastType.Fail
                )
                viewModel.removeFirstEvent()
            }
        }

        // navigateToReportList runs before removeFirstEvent, so the report list opens first and
        // the event is then removed.
        DepositInquirySubmitAction.INSTANCE -> {
            navigateToReportList()
            viewModel.removeFirstEvent()
        }

        else -> {
            viewModel.removeFirstEvent()
        }
    }

    // Bound method references keep the screen unaware of the view model. Each selection, or each
    // year/month/day triple, goes straight to the matching setter.
    val onStatusSelected: (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit = viewModel::setSelectedStatus
    val onSubSystemSelected: (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit = viewModel::setSelectedSubSystem
    val onChangeTypeSelected: (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit = viewModel::setSelectedChangeType
    val setStartDate: (year:Int, month: Int, day: Int) -> Unit = viewModel::setStartDate
    val setEndDate: (year:Int, month: Int, day: Int) -> Unit = viewModel::setEndDate

    // Only one retry action exists: all three list sheets call it, and it fetches the whole config
    // again, whichever sheet failed.
    val onRetryClicked: () -> Unit = {
        viewModel.fetchConfig()
    }
    val onOkButtonClicked: () -> Unit = {
        viewModel.fireGetReportListStateEvent()
    }

    ReportEvdeViaBradaRelScreen(
        state = state,
        entity = items,
        statusFilterSheetState = statusFilterSheetState,
        subSystemSheetState = subSystemFilterSheetState,
        changeTypeSheetState = changeTypeSheetState,
        startDateSheetState = startDateSheetState,
        endDateSheetState = endDateSheetState,
        startDatePicker = viewModel.startDatePicker,
        endDatePicker = viewModel.endDatePicker,
        selectedStartDate = selectedStartDate,
        selectedEndDate = selectedEndDate,
        selectedStatusFilterType = selectedStatus,
        selectedSubSystemFilterType = selectedSubSystem,
        selectedChangeTypeFilter = selectedChangeType,
        isLoading = isLoading,
        onStatusSelected = onStatusSelected,
        onSubSystemSelected = onSubSystemSelected,
        onChangeTypeSelected = onChangeTypeSelected,
        onStartDateSelected = setStartDate,
        onEndDateSelected = setEndDate,
        onRetryClicked = onRetryClicked,
        onOkButtonClicked = onOkButtonClicked
    )
}

/**
 * Draws the form from its parameters alone, which lets the preview below run it without a view
 * model. Opening sheets is the only thing it does on its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ReportEvdeViaBradaRelScreen(
    state: ContentState,
    entity: CardSubsidiaryDepositConfigResponseDomainEntity?,
    statusFilterSheetState: ModalBottomSheetState,
    subSystemSheetState: ModalBottomSheetState,
    changeTypeSheetState: ModalBottomSheetState,
    startDateSheetState: ModalBottomSheetState,
    endDateSheetState: ModalBottomSheetState,
    startDatePicker: PersianDatePicker,
    endDatePicker: PersianDatePicker,
    selectedStartDate: String,
    selectedEndDate: String,
    selectedStatusFilterType: CardSubsidiaryDepositConfigItemDomainEntity,
    selectedSubSystemFilterType: CardSubsidiaryDepositConfigItemDomainEntity,
    selectedChangeTypeFilter: CardSubsidiaryDepositConfigItemDomainEntity,
    isLoading: Boolean,
    onStatusSelected: (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit,
    onSubSystemSelected: (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit,
    onChangeTypeSelected: (CardSubsidiaryDepositConfigItemDomainEntity) -> Unit,
    onStartDateSelected: (year: Int, month: Int, day: Int) -> Unit,
    onEndDateSelected: (year: Int, month: Int, day: Int) -> Unit,
    onRetryClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // ModalBottomSheetState.show() is a suspend function, so the click handlers launch it in this
    // scope, which is tied to the composable's lifetime.
    val scope = rememberCoroutineScope()
    AppLayoutWithHeader(
        title = stringResource(id = R.string.report_sub_deposit_for_card_title),
    ) {
        // The order of modifiers matters. The first padding sits outside the white rounded
        // background and insets the card, the second padding sits inside the card around its
        // content, and verticalScroll comes last so the content scrolls within the card.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = MobileBankPaddings.shortPadding,
                    vertical = MobileBankPaddings.mediumPadding
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                )
                .fillMaxWidth()
                .padding(PaddingValues(MobileBankPaddings.standardPadding))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // An item whose value is null is shown with the "all" label. For example, a status
            // whose value is null shows "all" and not an empty field.
            JCSelectField(
                title = stringResource(R.string.report_card_subsidiary_deposit_filter_request_status),
                selectedText = selectedStatusFilterType.value ?: stringResource(id = R.string.all),
                selectedTextColor = MobileBankColors.dimGray,
                onClick = { scope.launch { statusFilterSheetState.show() } }
            )

            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

            // Same pattern as the status field, but it reads the sub-system selection and opens
            // the sub-system sheet.
            JCSelectField(
                title = stringResource(R.string.report_card_subsidiary_deposit_filter_sub_system),
                selectedText = selectedSubSystemFilterType.value ?: stringResource(id = R.string.all),
                selectedTextColor = MobileBankColors.dimGray,
                onClick = { scope.launch { subSystemSheetState.show() } }
            )

            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

            // Same pattern again, for the change-type selection and its sheet.
            JCSelectField(
                title = stringResource(R.string.report_card_subsidiary_deposit_filter_change_type),
                selectedText = selectedChangeTypeFilter.value ?: stringResource(id = R.string.all),
                selectedTextColor = MobileBankColors.dimGray,
                onClick = { scope.launch { changeTypeSheetState.show() } }
            )

            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

            // The date row receives the sheet state itself rather than a click callback. The text
            // it shows is the selected start date string from the view model.
            EvdeViaDepositReportDate(
                title = stringResource(R.string.date_from),
                bottomSheetState = startDateSheetState,
                selectedDate = selectedStartDate,
            )

            JCDivider(
                paddingStart = MobileBankPaddings.mediumPadding,
                paddingEnd = MobileBankPaddings.mediumPadding
            )

            // The end-date row is built the same way, using the end sheet and the selected end
            // date.
            EvdeViaDepositReportDate(
                title = stringResource(R.string.date_to),
                bottomSheetState = endDateSheetState,
                selectedDate = selectedEndDate,
            )

            Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))

            // isLoading comes straight from eventFlow. The click forwards to onOkButtonClicked,
            // which in the route asks the view model for the report list.
            OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_show),
                backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                isLoading = isLoading,
                onClick = { onOkButtonClicked() }
            )
        }
    }

    // The sheets are declared after the header layout so they draw above it. A null entity yields
    // a null list, and the sheet also receives contentState, the same value used for the retry
    // path. Null entries are dropped, the list is copied into a mutable list, and a null selection
    // is ignored by let.
    ReportEvdeViaSelectFieldBottomSheet(
        sheetState = statusFilterSheetState,
        contentState = state,
        title = stringResource(R.string.report_card_subsidiary_deposit_filter_request_status_title),
        list = entity?.statusList?.filterNotNull()?.toMutableList(),
        onRetryClicked = { onRetryClicked() },
        onItemSelected = { it?.let(onStatusSelected) },
    )

    // The sub-system sheet is a different component. It gets the non-null items without a mutable
    // copy, and its selection is forwarded without a null check.
    ReportEvdeViaSelectSubSystemFieldBottomSheet(
        state = subSystemSheetState,
        contentState = state,
        title = stringResource(R.string.report_card_subsidiary_deposit_filter_sub_system_title),
        items = entity?.subSystemList?.filterNotNull(),
        onRetryClicked = { onRetryClicked() },
        onItemSelected = { onSubSystemSelected(it) },
    )

    // Built the same way as the status sheet, but it reads changeTypeList and reports to the
    // change-type callback.
    ReportEvdeViaSelectFieldBottomSheet(
        sheetState = changeTypeSheetState,
        contentState = state,
        title = stringResource(R.string.report_card_subsidiary_deposit_filter_change_type_title),
        list = entity?.changeTypeList?.filterNotNull()?.toMutableList(),
        onRetryClicked = { onRetryClicked() },
        onItemSelected = { it?.let(onChangeTypeSelected) },
    )

    // The picker passed here is the view model's startDatePicker, the same one the route resets
    // when this sheet hides. The chosen year, month and day are forwarded as given.
    SelectDateBottomSheetScreen(
        modifier = Modifier.height(MobileBankWidgetSizes.selectorBottomSheetMaxHeight),
        bottomSheetMainTitle = stringResource(R.string.choose_report_date),
        bottomSheetContentTitle = stringResource(R.string.cmd_date),
        sheetState = startDateSheetState,
        picker = startDatePicker,
        onSelectedDate = { year, month, day -> onStartDateSelected(year, month, day) },
    )

    // Mirrors the start-date sheet with the end picker and the end callback. Both sheets share one
    // height cap and the same titles.
    SelectDateBottomSheetScreen(
        modifier = Modifier.height(MobileBankWidgetSizes.selectorBottomSheetMaxHeight),
        bottomSheetMainTitle = stringResource(R.string.choose_report_date),
        bottomSheetContentTitle = stringResource(R.string.cmd_date),
        sheetState = endDateSheetState,
        picker = endDatePicker,
        onSelectedDate = { year, month, day -> onEndDateSelected(year, month, day) },
    )

}

/**
 * Preview with ContentState.Success and a single default item in each list. The selected items are
 * those same defaults, the dates are fixed year/month/day strings, and every callback does
 * nothing. Its sheet states keep the default skipHalfExpanded, unlike the route's.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview(showBackground = true)
@Composable
private fun ReportEvdeViaDepositScreenFilterPreview(){
    ReportEvdeViaBradaRelScreen(
        state = ContentState.Success,
        entity = CardSubsidiaryDepositConfigResponseDomainEntity(
            statusList = listOf(ManageCardDepositConst.defaultStatusFilterType),
            subSystemList = listOf(ManageCardDepositConst.defaultSubSystemFilterType),
            changeTypeList = listOf(ManageCardDepositConst.defaultChangeTypeFilterType)
        ),
        statusFilterSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        subSystemSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        changeTypeSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden
        ),
        startDateSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden
        ),
        endDateSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden
        ),
        startDatePicker = PersianDatePicker(),
        endDatePicker = PersianDatePicker(),
        selectedStartDate = "1402/05/10",
        selectedEndDate = "1403/05/10",
        selectedStatusFilterType = ManageCardDepositConst.defaultStatusFilterType,
        selectedSubSystemFilterType = ManageCardDepositConst.defaultSubSystemFilterType,
        selectedChangeTypeFilter = ManageCardDepositConst.defaultChangeTypeFilterType,
        isLoading = false,
        onStatusSelected = {},
        onSubSystemSelected = {},
        onChangeTypeSelected = {},
        onStartDateSelected = {_,_,_ ->},
        onEndDateSelected = {_,_,_ ->},
        onRetryClicked = {},
        onOkButtonClicked = {}
    )
}
