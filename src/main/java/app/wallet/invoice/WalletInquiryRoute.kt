/*
 * Builds the wallet invoice inquiry screen from a view model: it collects the view state, message
 * queue and event flows, and turns the head of the queue into dialogs or a handoff of the current
 * state to the caller. Four modal bottom sheets start hidden, for start and end dates and times,
 * and their confirm callbacks are bound to the same view model. The route passes these sheets, the
 * pickers and remembered action callbacks to WalletInvoiceInputScreen. That screen shows the
 * titled layout and attaches the date and time sheets to it.
 */
package app.wallet.invoice

import app.callbacks3.LambdaAdapter
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.c
import app.actions.ActionRunner
import app.picker.ui.PersianDatePicker
import app.picker.ui.TimePicker
import app.ui.layout.appLayoutWithHeader
import kotlinx.coroutines.CoroutineScope
import loan.event.CardListCategory as Absent
import loan.event.CardListCategory
import loan.event.DefaultMessage
import loan.event.DepositInquiryAgentAction
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.NoneState
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState
import mobile.banking.util2.DepositInquiryDialogInfo
import mobile.banking.viewmodel.MessageDialog
import sheet.DatePickerSheet

/**
 * The view model defaults to the Hilt instance for the current navigation destination;
 * onDataReceived may receive a null state if the flow holds no view state yet.
 */
@Composable
fun WalletInvoiceInputRoute(
    model: WalletInvoiceInquiryViewModel = hiltViewModel(),
    onDataReceived: (WalletInvoiceInquiryViewState?) -> Unit,
) {
    // Observers and listeners
    val vm = model
    // Each read of state.value subscribes this composable, so every new view state recomposes the
    // whole route.
    val state = vm.viewStateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val walletInfoState = vm.walletInfo
    // Keyed on the walletInfo reference, so the loader runs once on entry and again only when that
    // reference changes, inside the effect's coroutine.
    LaunchedEffect(walletInfoState) {
        WalletInfoLoader(vm, null).invoke(this, null)
    }
    val queue = vm.queueFlow.collectAsState()
    val event = vm.eventFlow.collectAsState()
    // Keyed on the event value, so each change cancels the running gate and starts a new one.
    LaunchedEffect(event.value) {
        WalletInvoiceRefreshGate(vm, event, null).invoke(this, null)
    }
    val currentQueue = queue.value
    // For EmptyMessage/Absent, do nothing
    when (currentQueue?.response?.uiComponentType) {
        is Absent -> { /* do nothing */
        }

        // The queue head is removed whether or not a dialog was shown. The dialog appears only
        // when the message type is ErrorTypes.INSTANCE, so the next composition sees the following
        // entry.
        DefaultMessage -> {
            queue.value?.let {
                val response = it.response
                if (response.messageType == ErrorTypes.INSTANCE) {
                    val msg = response.message?.toString()
                    MessageDialog(DefaultMessage, msg)
                }
            }
            vm.removeFirstEvent()
        }

        // These component types leave the queue untouched here; only the DefaultMessage branch
        // above and the submit branch below dequeue.
        CardListCategory.INSTANCE -> Unit
        EmptyMessage -> { }
        null -> { }
        InfoStatus.INSTANCE -> {}
    }
    // This branch reads the same queue head again, so a DefaultMessage entry carrying
    // InfoStatus also shows the dialog from this branch during the same composition.
    when (queue.value?.response?.messageType) {
        // An error-typed message shows nothing in this branch; its dialog comes only from the
        // DefaultMessage branch above.
        ErrorTypes.INSTANCE -> { }
        InfoStatus.INSTANCE -> {
            // This branch does not dequeue. An InfoStatus entry whose component type is not
            // DefaultMessage stays at the head, and the dialog is recomposed each time the route
            // recomposes.
            MessageDialog(queue.value?.response?.uiComponentType, queue.value?.response?.message?.toString())
        }

        NoneState.INSTANCE -> { }
        // A DepositInquirySubmitAction message hands the current view state to the caller once: the
        // message is then taken off the queue, so the result screen is opened once.
        DepositInquirySubmitAction.INSTANCE -> { onDataReceived(state.value); vm.removeFirstEvent() }
        DepositInquiryAgentAction.INSTANCE -> { }
        null -> { }
    }

    // Side effects
    val showTimePicker = remember { mutableStateOf(false) }
    // Null when either the state or its request is null, so null, false and true are three
    // distinct effect keys.
    val isHourOptionEnabled = state.value?.let { it.request?.isHourOptionEnabled }
    // Restarts the collector whenever the hour flag changes; the collector reads the state and
    // writes showTimePicker, which drives isHourOption below.
    LaunchedEffect(isHourOptionEnabled) {
        InvoiceFlagCollector(state, showTimePicker).collect()
    }

    // BottomSheet states
    val fromDateBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(vm) { WalletInvoiceStartDateSheetCallback(vm) },
        skipHalfExpanded = true
    )
    // Like the start-date sheet above, each sheet opens straight to expanded because the
    // half-expanded stop is skipped. Its confirm callback is remembered per view model, so
    // recomposition does not replace it.
    val toDateBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(vm) { WalletInvoiceEndDateSheetCallback(vm) },
        skipHalfExpanded = true
    )
    val fromTimeBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(vm) { WalletInvoiceStartTimeSheetCallback(vm) },
        skipHalfExpanded = true
    )
    val toTimeBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(vm) { WalletInvoiceEndTimeSheetCallback(vm) },
        skipHalfExpanded = true
    )

    // UI state
    val startPicker = vm.startPicker
    val endPicker = vm.endPicker
    val uiState = state.value
    val isHourOption = showTimePicker.value
    // The OK button is disabled while the event flag is true, the same flag that restarts the
    // refresh gate above.
    val isButtonEnabled = !event.value
    val startTimePicker = vm.startTime
    val endTimePicker = vm.endTime

    // Actions
    val onFromSelectDate = remember(vm) { WalletInvoiceInquiryActions(vm, 0).let { cb -> { year: Any?, month: Any?, day: Any? -> cb.invoke(year, month, day); Unit } } }
    // The start and end handlers differ only in the second constructor argument, 0 or 1, and the
    // wrapping lambda adapts the call to the Unit-returning three-argument type the sheets expect.
    val onToSelectDate = remember(vm) { WalletInvoiceInquiryActions(vm, 1).let { cb -> { year: Any?, month: Any?, day: Any? -> cb.invoke(year, month, day); Unit } } }
    // Both values are cast to String, so a picker that reports anything else throws
    // ClassCastException here.
    val onStartTimeChanged = remember(vm) { TimeSelectionHandler(vm, 0).let { cb -> { hour: Any?, minute: Any? -> cb(hour as String, minute as String) } } }
    val onEndTimeChanged = remember(vm) { TimeSelectionHandler(vm, 1).let { cb -> { hour: Any?, minute: Any? -> cb(hour as String, minute as String) } } }
    // The hour switch has its own sheet callback, beside the four sheets above.
    val onHourChanged = remember(vm) { WalletInvoiceSheetCallback(vm) }
    // Remembered per view model; the OK button reaches it through a fresh lambda built on each
    // composition.
    val onOkClick = remember(vm) { ActionRunner(vm, 26) }

    WalletInvoiceInputScreen(
        fromDateBottomSheetState = fromDateBottomSheetState,
        toDateBottomSheetState = toDateBottomSheetState,
        fromTimeBottomSheetState = fromTimeBottomSheetState,
        toTimeBottomSheetState = toTimeBottomSheetState,
        fromDatePicker = startPicker,
        toDatePicker = endPicker,
        coroutineScope = scope,
        state = uiState,
        isHourOption = isHourOption,
        isButtonEnabled = isButtonEnabled,
        startTimePicker = startTimePicker,
        endTimePicker = endTimePicker,
        onFromSelectDate = onFromSelectDate,
        onToSelectDate = onToSelectDate,
        onStartTimeChanged = onStartTimeChanged,
        onEndTimeChanged = onEndTimeChanged,
        onHourOptionEnabledChanged = onHourChanged,
        onOkButtonClicked = { onOkClick.invoke() }
    )
}

/**
 * Builds the content lambda from the state, sheet states and pickers, and shows it under the
 * localized title. It then declares the two date sheets and the two time sheets, each paired with
 * its own state, picker and selection callback.
 */
@Composable
internal fun WalletInvoiceInputScreen(
    fromDateBottomSheetState: ModalBottomSheetState,
    toDateBottomSheetState: ModalBottomSheetState,
    fromTimeBottomSheetState: ModalBottomSheetState,
    toTimeBottomSheetState: ModalBottomSheetState,
    fromDatePicker: PersianDatePicker,
    toDatePicker: PersianDatePicker,
    coroutineScope: CoroutineScope,
    state: WalletInvoiceInquiryViewState?,
    isHourOption: Boolean,
    isButtonEnabled: Boolean,
    startTimePicker: TimePicker,
    endTimePicker: TimePicker,
    onFromSelectDate: (Any?, Any?, Any?) -> Unit,
    onToSelectDate: (Any?, Any?, Any?) -> Unit,
    onStartTimeChanged: (Any?, Any?) -> Unit,
    onEndTimeChanged: (Any?, Any?) -> Unit,
    onHourOptionEnabledChanged: (Boolean) -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // Resolve strings and wire callbacks
    val title = stringResource(R.string.wallet_invoice_title)

    // Build the screen content lambda
    val contentLambda = InvoiceScreenLambda(
        state,
        isHourOption,
        coroutineScope,
        fromTimeBottomSheetState,
        fromDateBottomSheetState,
        fromDatePicker,
        toDatePicker,
        toTimeBottomSheetState,
        toDateBottomSheetState,
        onHourOptionEnabledChanged,
        onOkButtonClicked,
        isButtonEnabled,
    )

    // The content lambda is rebuilt on every composition, so the layout always reflects the latest
    // state and hour flag passed in.
    appLayoutWithHeader(
        title = title,
        content = { contentLambda() }
    )

    // The start-date sheet reports year, month and day through onFromSelectDate; the end-date
    // sheet below uses onToSelectDate.
    DatePickerSheet(
        sheetState = fromDateBottomSheetState,
        persianDatePicker = fromDatePicker,
        onSelectDate = onFromSelectDate
    )
    DatePickerSheet(
        sheetState = toDateBottomSheetState,
        persianDatePicker = toDatePicker,
        onSelectDate = onToSelectDate
    )

    // A new adapter is built only when the callback identity changes; the route remembers its
    // callbacks per view model, so the adapter normally stays the same.
    val startTimeListener = remember(onStartTimeChanged) { LambdaAdapter(onStartTimeChanged, 2) }
    c.a(fromTimeBottomSheetState, startTimePicker, startTimeListener)

    val endTimeListener = remember(onEndTimeChanged) { LambdaAdapter(onEndTimeChanged, 3) }
    // The end-time sheet gets the same wiring as the start-time sheet, with its own state, picker
    // and listener.
    c.a(toTimeBottomSheetState, endTimePicker, endTimeListener)
}
