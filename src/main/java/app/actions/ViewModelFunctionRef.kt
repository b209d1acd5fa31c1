/*
 * Adapts a bound view-model method reference to a three-number date callback, where the kind says
 * which view model the receiver is and which date receives the year, month and day. The two
 * report-filter kinds and the loan kind set a date picker and then republish its calendar as
 * display text, while the identify-information kind hands the date to the view model directly.
 */
package app.actions

import account.register.identifyinfo.UpdateIdentifyInfoAndEmit
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import loan.payment.ui.LoanPayInstallmentUiModel
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel
import mobile.banking.util.DialogUtil

/** A function reference `viewModel::method` bound to a receiver. */
class ViewModelFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        // Each argument must be a Number, and conversion to Int truncates, so 5.9 becomes 5.
        val year = (a as Number).toInt()
        val month = (b as Number).toInt()
        val day = (c as Number).toInt()
        when (kind) {
            0 -> {
                val vm = receiver as EvraBexBirthdateViewModel
                // The update runs in a coroutine on the view model's scope, so it may finish after
                // this call returns.
                vm.viewModelScope.launch { PickerDateUpdate(vm, year, month, day).invoke() }
            }
            1 -> {
                val vm = receiver as EvrabexIdentifyInformationViewModel
                vm.onSelectedIssueDateChanged(year, month, day)
            }
            2 -> {
                val vm = receiver as ReportEvdeViaBradaRelViewModel
                vm.startDatePicker.setDate(year, month, day)
                // The text comes from the picker's calendar after setDate, so the state shows
                // whatever date the picker holds.
                vm.startDateState.value = StringHelpers.displayTextOf(vm.startDatePicker.calendar)
            }
            3 -> {
                val vm = receiver as ReportEvdeViaBradaRelViewModel
                vm.endDatePicker.setDate(year, month, day)
                vm.endDateState.value = StringHelpers.displayTextOf(vm.endDatePicker.calendar)
            }
            else -> {
                val vm = receiver as LoanPayInstallmentViewModel
                vm.datePicker.setDate(year, month, day)
                // The current value must already be a LoanPayInstallmentUiModel. Only its
                // expiration date text changes, and the other fields carry over through copy.
                val prev = vm._uiModel.value as LoanPayInstallmentUiModel
                vm._uiModel.value = prev.copy(satchelExpirationDate = StringHelpers.displayTextOf(vm.datePicker.calendar))
            }
        }
        return Unit
    }
}
