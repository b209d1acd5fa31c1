/*
 * Drives an invoice input form in Jetpack Compose. TelreVanInputRoute reads four view-model flows
 * as Compose state and reacts to the head of a response queue with dialogs, dequeuing or
 * navigation. It also builds five hidden modal bottom sheets and a set of callbacks that forward
 * into the view model. It hands all of this to TelreVanInputScreen, which lays out the header and
 * form content and then the currency, two date and two time sheets. Each sheet state is one shared
 * object, passed both to the form content and to the matching sheet.
 */
package deposit.inputform.coroutines

import callback.adapter.CallbackAdapter
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks3.LambdaAdapter
import com.bumptech.glide.c
import currency.ui.ChooseCurrencyType
import app.picker.SelectDateBottomSheetScreen
import mobile.banking.presentation.invoice.deposit.inputform.ui.CurrencySheetNotHalfExpanded
import mobile.banking.viewmodel.MessageDialog
import loan.event.CardListCategory
import loan.event.DefaultMessage
import loan.event.DepositInquiryAgentAction
import loan.event.NoneState
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.InfoStatus
import app.loan.insurance.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.util.DepositUtil
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.enums.InvoiceType
import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.picker.ui.PersianDatePicker
import app.picker.ui.TimePicker

/**
 * Callbacks are wrapped with remember(viewModel). Recompositions caused by the flows below
 * therefore hand the screen the same lambda instances, while a new view model rebuilds all of
 * them.
 */
@Composable
fun TelreVanInputRoute(
    viewModel: TelreVanInputFormViewModel = hiltViewModel(),
    goToInvoiceList: (DepositInvoiceBasicInformationViewState?) -> Unit,
) {
    // The scope follows this composition and is cancelled when the route leaves it. It is passed
    // to the form content and the currency sheet.
    val coroutinScope = rememberCoroutineScope()
    // Each collectAsState recomposes the route on a new emission. viewState and queueState can be
    // null, and the code below treats null as no state.
    val viewState by viewModel.getViewStateFlow().collectAsState()
    val state by viewModel.sourceCard.collectAsState()
    val queueState by viewModel.getQueueFlow().collectAsState()
    val eventState by viewModel.eventFlow.collectAsState()

    // Restarts whenever eventState changes, so the view model is told about each new value once,
    // not on every recomposition.
    LaunchedEffect(eventState) {
        viewModel.onEventStateChanged(eventState)
    }
    // The pending response is handled first by its UI component type, then by its message type
    when (queueState?.response?.uiComponentType) {
        // Example: a DefaultMessage response of ErrorTypes shows a dialog here and is dequeued. A
        // DefaultMessage response of InfoStatus shows nothing here and is dequeued, but it still
        // gets its dialog from the message-type switch below, because both switches read the same
        // queueState snapshot.
        DefaultMessage -> {
            queueState?.let {
                when (it.response.messageType) {
                    ErrorTypes.INSTANCE -> {
                        MessageDialog(uiComponentType = it.response.uiComponentType,
                            message = it.response.message?.toString(),
                        )
                    }

                    else -> {

                    }
                }
            }
            // Only the DefaultMessage branch removes the queue head. Responses of any other
            // component type stay queued and are matched again on each recomposition.
            viewModel.removeFirstEvent()
        }

        CardListCategory.INSTANCE -> {

        }

        EmptyMessage -> {

         }

        null -> {

        }

        // Any other component type (ResultKind is open) does nothing here.
        else -> {

        }
    }

    // This runs during composition; navigation runs in an effect, once for each queued response.
    when (queueState?.response?.messageType) {

        ErrorTypes.INSTANCE -> {
        }

        // Safe calls keep a missing response or message as null instead of the text "null".
        InfoStatus.INSTANCE -> {
            MessageDialog(
                message = queueState?.response?.message?.toString(),
                uiComponentType = queueState?.response?.uiComponentType
            )
        }

        NoneState.INSTANCE -> {

        }

        DepositInquirySubmitAction.INSTANCE -> {
            // Keyed on queueState, so goToInvoiceList runs once for each distinct queued value. It
            // receives the viewState of that moment, which may be null.
            LaunchedEffect(queueState) {
                goToInvoiceList(viewState)
            }
        }

        DepositInquiryAgentAction.INSTANCE -> {

        }
        null -> {

        }
    }
    // Plain remember, so the flag starts at false again if the composition is recreated; the
    // effect below resyncs it.
    val isValid = remember {
        mutableStateOf(false)
    }


    // A null isFormValid or a null viewState yields false; only an explicit true sets it. The flag
    // is written after composition, so the first frame reads false.
    LaunchedEffect(viewState?.isFormValid) {
        isValid.value = viewState?.isFormValid == true
    }
    // Every sheet starts hidden and skips the half-expanded position. The currency sheet gates
    // value changes with CurrencySheetNotHalfExpanded, and the other four sheets use a view-model
    // callback.
    val currencyBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember { CurrencySheetNotHalfExpanded },
        skipHalfExpanded = true
    )
    val fromBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(viewModel) {
            // The cast requires the wrapped callback to return a Boolean for the proposed sheet
            // value, and that Boolean is what confirmValueChange gets back.
            TelreVanInputFormCallback(viewModel,6).let { cb -> { value: ModalBottomSheetValue -> cb(value) as Boolean } }
        },
        skipHalfExpanded = true
    )
    val toBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(viewModel) {
            TelreVanInputFormCallback(viewModel,7).let { cb -> { value: ModalBottomSheetValue -> cb(value) as Boolean } }
        },
        skipHalfExpanded = true
    )

    val startTimeBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(viewModel) {
            TelreVanInputFormCallback(viewModel,8).let { cb -> { value: ModalBottomSheetValue -> cb(value) as Boolean } }
        },
        skipHalfExpanded = true
    )

    val endTimeBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(viewModel) {
            // Each of the four date and time sheets gets its own wrapper, built with a distinct
            // integer; here it is zero.
            TelreVanInputFormCallback(viewModel,0).let { cb -> { value: ModalBottomSheetValue -> cb(value) as Boolean } }
        },
        skipHalfExpanded = true
    )


    // firstInputField and secondInputField feed the from and to date sheets, and startTime and
    // endTime feed the two time sheets.
    val startTimePicker = viewModel.firstInputField
    val endTimePicker = viewModel.secondInputField
    val telreVanBasicInformationViewState = viewState
    // The form-valid flag travels as shouldResetFomState and eventState as
    // isFormSubmitActionVisible. Inside the screen they arrive as isLoading and isSubmitEnabled.
    val shouldResetFomState = isValid.value
    val isFormSubmitActionVisible = eventState
    val startTimeEnabled = viewModel.startTime
    val endTimeEnabled = viewModel.endTime
    val sourceCard = state
    // Example: invoiceType TelreVanForCard gives card_invoice; any other type, or a null
    // viewState, gives deposit_Invoice.
    val titleId =
        if (viewState?.invoiceType == InvoiceType.TelreVanForCard)
            R.string.card_invoice
        else
            R.string.deposit_Invoice

    TelreVanInputScreen(
        currencyBottomSheetState = currencyBottomSheetState,
        fromDateBottomSheetState = fromBottomSheetState,
        toDateBottomSheetState = toBottomSheetState,
        fromTimeBottomSheetState = startTimeBottomSheetState,
        toTimeBottomSheetState = endTimeBottomSheetState,
        titleId = titleId,
        fromDatePicker = startTimePicker,
        toDatePicker = endTimePicker,
        coroutineScope = coroutinScope,
        state = telreVanBasicInformationViewState,
        sourceCard = sourceCard,
        shouldResetFomState = shouldResetFomState,
        isFormSubmitActionVisible = isFormSubmitActionVisible,
        startTimePicker = startTimeEnabled,
        endTimePicker = endTimeEnabled,
        onDepositSelected = remember(viewModel) {
            // Each adapter returns Unit whatever the wrapped callback returns, which matches the
            // screen's (Any?) -> Unit parameters.
            TelreVanInputFormCallback(viewModel, 1).let { cb -> { value: Any? -> cb(value); Unit } }
        },
        onSelectedSegmentChanged = remember(viewModel) {
            TelreVanInputFormCallback(viewModel, 2).let { cb -> { value: Any? -> cb(value); Unit } }
        },
        onCurrencyChanged = remember(viewModel) {
            TelreVanInputFormCallback(viewModel, 3).let { cb -> { value: Any? -> cb(value); Unit } }
        },
        onFromSelectDate = remember(viewModel) {
            // Year, month and day are passed through untyped, as received from the date sheet.
            ViewModelIntLambda(viewModel, 0).let { cb -> { year: Any?, month: Any?, day: Any? -> cb.invoke(year, month, day); Unit } }
        },
        onToSelectDate = remember(viewModel) {
            ViewModelIntLambda(viewModel, 1).let { cb -> { year: Any?, month: Any?, day: Any? -> cb.invoke(year, month, day); Unit } }
        },
        onStartTimeChanged = remember(viewModel) {
            // Precondition: hour and minute must be Strings. A null or any other type fails the
            // cast before the handler runs.
            TimePickerHandler(viewModel, 0).let { cb -> { hour: Any?, minute: Any? -> cb(hour as String, minute as String) } }
        },
        onEndTimeChanged = remember(viewModel) {
            TimePickerHandler(viewModel, 1).let { cb -> { hour: Any?, minute: Any? -> cb(hour as String, minute as String) } }
        },
        onHourOptionEnabledChanged = remember(viewModel) {
            TelreVanInputFormCallback(viewModel, 4).let { cb -> { value: Any? -> cb(value); Unit } }
        },
        onInvoiceNumberChanged = remember(viewModel) {
            TelreVanInputFormCallback(viewModel, 5).let { cb -> { value: Any? -> cb(value); Unit } }
        },
        onOkButtonClicked = remember(viewModel) {
            // The OK button invokes an ActionDispatcher on the view model and discards its return
            // value.
            ActionDispatcher(viewModel, 8).let { action -> { action.invoke(); Unit } }
        }
    )
}

/**
 * Stateless screen: all state and sheet states are hoisted into TelreVanInputRoute. The
 * bottom sheets are composed after the main layout so they are drawn above it.
 */
@Composable
fun TelreVanInputScreen(
    currencyBottomSheetState: ModalBottomSheetState,
    fromDateBottomSheetState: ModalBottomSheetState,
    toDateBottomSheetState: ModalBottomSheetState,
    fromTimeBottomSheetState: ModalBottomSheetState,
    toTimeBottomSheetState: ModalBottomSheetState,
    titleId: Int,
    fromDatePicker: PersianDatePicker,
    toDatePicker: PersianDatePicker,
    coroutineScope: CoroutineScope,
    state: DepositInvoiceBasicInformationViewState?,
    sourceCard: SourceCardResponseDomainModel?,
    shouldResetFomState: Boolean,
    isFormSubmitActionVisible: Boolean,
    startTimePicker: TimePicker,
    endTimePicker: TimePicker,
    onDepositSelected: (Any?) -> Unit,
    onSelectedSegmentChanged: (Any?) -> Unit,
    onCurrencyChanged: (Any?) -> Unit,
    onFromSelectDate: (Any?, Any?, Any?) -> Unit,
    onToSelectDate: (Any?, Any?, Any?) -> Unit,
    onStartTimeChanged: (Any?, Any?) -> Unit,
    onEndTimeChanged: (Any?, Any?) -> Unit,
    onHourOptionEnabledChanged: (Any?) -> Unit,
    onInvoiceNumberChanged: (Any?) -> Unit,
    onOkButtonClicked: () -> Unit
) {
    // TelreVanInputContent returns a composable that is invoked at once inside the header layout's
    // content slot. Along the way, the form-valid flag becomes isLoading,
    // onHourOptionEnabledChanged becomes onSheetDismiss, the OK handler becomes submitColors, and
    // the two date pickers are passed as sheetState2 and sheetState3.
    appLayoutWithHeader(
        title = stringResource(id = titleId),
        content = { TelreVanInputContent(
            state = state,
            sourceCard = sourceCard,
            onBasicInfoClick = onDepositSelected,
            onTypeChange = onSelectedSegmentChanged,
            onFilterClick = onInvoiceNumberChanged,
            isLoading = shouldResetFomState,
            scope = coroutineScope,
            sheetState = fromTimeBottomSheetState,
            sheetState1 = fromDateBottomSheetState,
            sheetState2 = fromDatePicker,
            sheetState3 = toDatePicker,
            sheetState4 = toTimeBottomSheetState,
            sheetState5 = toDateBottomSheetState,
            onSheetDismiss = onHourOptionEnabledChanged,
            submitColors = onOkButtonClicked,
            isSubmitEnabled = isFormSubmitActionVisible,
            sheetState6 = currencyBottomSheetState
        )() }
    )

    // The currency list maps each amount info to a currency name and keeps a null entry as null. A
    // null state or null amountInfos gives a null list. Example: three infos with the middle one
    // null give a name, null, then a name.
    ChooseCurrencyType(
        modalBottomSheetState = currencyBottomSheetState,
        currencyTypeList = state?.amountInfos?.map { it?.let { DepositUtil.getCurrencyName(it.currencyISOCode) } },
        onItemSelected = remember(onCurrencyChanged) {
            // Keyed on onCurrencyChanged, which the route already remembers per view model, so
            // this adapter is rebuilt only when that lambda changes.
            CallbackAdapter(onCurrencyChanged, 16)
        },
        coroutineScope = coroutineScope
    )


    // Both date sheets use the same two titles and differ only in picker, sheet state and
    // callback.
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = stringResource(R.string.invoice_date_choose),
        bottomSheetContentTitle = stringResource(R.string.invoice_Date),
        picker = fromDatePicker,
        sheetState = fromDateBottomSheetState,
        onSelectedDate = onFromSelectDate
    )

    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = stringResource(R.string.invoice_date_choose),
        bottomSheetContentTitle = stringResource(R.string.invoice_Date),
        picker = toDatePicker,
        sheetState = toDateBottomSheetState,
        onSelectedDate = onToSelectDate
    )

    // The start-time adapter is keyed on onStartTimeChanged. It is paired with
    // fromTimeBottomSheetState, the same state the form content receives as sheetState.
    c.a(
        fromTimeBottomSheetState,
        startTimePicker,
        remember(onStartTimeChanged) {
            LambdaAdapter(onStartTimeChanged, 6)
        }
    )

    // The end-time adapter is paired with toTimeBottomSheetState, which the form content receives
    // as sheetState4.
    c.a(
        toTimeBottomSheetState,
        endTimePicker,
        remember(onEndTimeChanged) {
            LambdaAdapter(onEndTimeChanged, 7)
        }
    )

}
