/*
 * Binds a WalletInvoiceInquiryViewModel to bottom-sheet events through plain Kotlin function
 * types, so each object can be passed wherever a lambda is expected. One forwards a boolean into
 * the view model's confirm state, and the others serve as sheet state-change checks for the start
 * and end date and time pickers. Each holds only its view model reference and reads the current
 * request from viewStateOrDefault at call time.
 */
package app.wallet.invoice

import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel

class WalletInvoiceSheetCallback(private val viewModel: WalletInvoiceInquiryViewModel) :
    (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        // The update runs in a coroutine on viewModelScope, which ties it to the view model's
        // lifetime rather than the caller's.
        viewModel.viewModelScope.launch {
            viewModel.updateNeedConfirm(flag)
        }
    }
}

// Sheet state callbacks: when a sheet is hidden its picker is reset to the current request's value,
// and the half-expanded state is never accepted.
class WalletInvoiceStartDateSheetCallback(private val viewModel: WalletInvoiceInquiryViewModel) :
    (ModalBottomSheetValue) -> Boolean {

    override fun invoke(flag: ModalBottomSheetValue): Boolean {
        if (flag == ModalBottomSheetValue.Hidden) {
            // With no request, the safe call passes null to parseDate.
            viewModel.startPicker.parseDate(viewModel.viewStateOrDefault.request?.startDate)
        }
        // Returning false for HalfExpanded rejects that transition, while Hidden and Expanded
        // return true.
        return flag != ModalBottomSheetValue.HalfExpanded
    }
}

class WalletInvoiceEndDateSheetCallback(private val viewModel: WalletInvoiceInquiryViewModel) :
    (ModalBottomSheetValue) -> Boolean {

    override fun invoke(flag: ModalBottomSheetValue): Boolean {
        if (flag == ModalBottomSheetValue.Hidden) {
            viewModel.endPicker.parseDate(viewModel.viewStateOrDefault.request?.endDate)
        }
        return flag != ModalBottomSheetValue.HalfExpanded
    }
}


class WalletInvoiceStartTimeSheetCallback(private val viewModel: WalletInvoiceInquiryViewModel) :
    (ModalBottomSheetValue) -> Boolean {

    override fun invoke(flag: ModalBottomSheetValue): Boolean {
        if (flag == ModalBottomSheetValue.Hidden){
            // Each value is copied only when non-null, so a missing hour or minute leaves the
            // picker's current value in place.
            viewModel.viewStateOrDefault.request?.startHour?.let {viewModel.startTime.hour.value = it }
            viewModel.viewStateOrDefault.request?.startMinute?.let {viewModel.startTime.minute.value = it }
        }
        return flag != ModalBottomSheetValue.HalfExpanded
    }
}

/**
 * Mirrors the start-time callback but restores endHour and endMinute into endTime.
 */
class WalletInvoiceEndTimeSheetCallback(private val viewModel: WalletInvoiceInquiryViewModel) :
    (ModalBottomSheetValue) -> Boolean {

    override fun invoke(flag: ModalBottomSheetValue): Boolean {
        if (flag == ModalBottomSheetValue.Hidden){
            viewModel.viewStateOrDefault.request?.endHour?.let {viewModel.endTime.hour.value = it }
            viewModel.viewStateOrDefault.request?.endMinute?.let {viewModel.endTime.minute.value = it }
        }
        return flag != ModalBottomSheetValue.HalfExpanded
    }

}
