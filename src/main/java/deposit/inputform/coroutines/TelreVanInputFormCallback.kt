/*
 * Routes a single value-callback entry point to one of several deposit invoice form actions,
 * chosen by the id fixed at construction. Ids 0, 6, 7 and the default branch take a
 * ModalBottomSheetValue. When the sheet is Hidden, they reset the end time, first date field,
 * second date field or start time from the current DepositInvoiceBasicInformationViewState, and
 * they return whether that sheet state is accepted. Id 1 writes the chosen deposit straight into
 * the view state. Ids 2 to 5 launch an effect in viewModelScope with the passed value.
 */
package deposit.inputform.coroutines

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import app.function.ValueCallback
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel

/**
 * Shared callback for the deposit invoice input form; [id] selects which action is run.
 */
class TelreVanInputFormCallback(val viewModel: TelreVanInputFormViewModel, val id: Int) : ValueCallback {

    /**
     * Returns a Boolean for the sheet actions and Unit for all other ids. Any id not
     * 0 to 7 is treated as the start time sheet.
     */
    override fun invoke(p: Any?): Any {
        when (id) {
            // The Boolean is false only for HalfExpanded and true for Hidden and Expanded; a p
            // that is not a ModalBottomSheetValue throws ClassCastException.
            0 -> {
                val sheetValue = p as ModalBottomSheetValue
                // On Hidden, endHour and endMinute from the view state overwrite endTime; each is
                // written only when not null, so a null field keeps the value already in endTime.
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    val endTime = viewModel.endTime
                    val hour = (viewModel.getViewStateOrDefault() as DepositInvoiceBasicInformationViewState).endHour
                    if (hour != null) endTime.hour.value = hour
                    val minute = (viewModel.getViewStateOrDefault() as DepositInvoiceBasicInformationViewState).endMinute
                    if (minute != null) endTime.minute.value = minute
                }
                return sheetValue != ModalBottomSheetValue.HalfExpanded
            }
            1 -> {
                // A null deposit clears selectedDeposit, and the safe calls also set amountInfos
                // and currencyName to null; copy keeps every other field of the state.
                val deposit = p as Deposit?
                val state = viewModel.getViewStateOrDefault() as DepositInvoiceBasicInformationViewState
                viewModel.setViewState(
                    state.copy(
                        selectedDeposit = deposit,
                        amountInfos = deposit?.geAllAmounts(),
                        currencyName = deposit?.currencyName,
                    ),
                )
            }
            2 -> {
                val count = p as Int
                // The effect object is cast to the suspend block that launch expects, and invoke
                // returns Unit without waiting for the coroutine to finish.
                viewModel.viewModelScope.launch(
                    block = UpdateCountEffect(viewModel, count, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            3 -> {
                val text = p as String
                viewModel.viewModelScope.launch(
                    block = UpdateDescriptionEffect(text, null, viewModel) as suspend CoroutineScope.() -> Unit,
                )
            }
            4 -> {
                val flag = p as Boolean
                viewModel.viewModelScope.launch(
                    block = UpdateBooleanFlagEffect(viewModel, flag, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            5 -> {
                // Unlike id 3, a null text is accepted here and passed on to
                // ValidateNumericInputEffect.
                val text = p as String?
                viewModel.viewModelScope.launch(
                    block = ValidateNumericInputEffect(text, null, viewModel) as suspend CoroutineScope.() -> Unit,
                )
            }
            6 -> {
                val sheetValue = p as ModalBottomSheetValue
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    // Only a Hidden sheet makes firstInputField parse the view state's fromDate;
                    // the other states leave it untouched.
                    viewModel.firstInputField.parseDate(
                        (viewModel.getViewStateOrDefault() as DepositInvoiceBasicInformationViewState).fromDate,
                    )
                }
                return sheetValue != ModalBottomSheetValue.HalfExpanded
            }
            7 -> {
                val sheetValue = p as ModalBottomSheetValue
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    // Mirrors id 6, but reads toDate into secondInputField.
                    viewModel.secondInputField.parseDate(
                        (viewModel.getViewStateOrDefault() as DepositInvoiceBasicInformationViewState).toDate,
                    )
                }
                return sheetValue != ModalBottomSheetValue.HalfExpanded
            }
            else -> {
                val sheetValue = p as ModalBottomSheetValue
                // Mirrors id 0, but writes startHour and startMinute into startTime.
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    val startTime = viewModel.startTime
                    val hour = (viewModel.getViewStateOrDefault() as DepositInvoiceBasicInformationViewState).startHour
                    if (hour != null) startTime.hour.value = hour
                    val minute = (viewModel.getViewStateOrDefault() as DepositInvoiceBasicInformationViewState).startMinute
                    if (minute != null) startTime.minute.value = minute
                }
                return sheetValue != ModalBottomSheetValue.HalfExpanded
            }
        }
        // Only ids 1 to 5 reach this line, because their branches do not return.
        return Unit
    }
}
