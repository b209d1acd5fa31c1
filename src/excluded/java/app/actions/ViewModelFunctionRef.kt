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

    /**
     * Each part must be a Number, or the cast throws. The values are passed on as given, with no
     * range check here.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        val year = (a as Number).toInt()
        val month = (b as Number).toInt()
        val day = (c as Number).toInt()
        when (kind) {
            0 -> {
                val vm = receiver as EvraBexBirthdateViewModel
                // The date update runs as a coroutine in the view model's scope, so it ends when
                // that scope is cleared.
                vm.viewModelScope.launch { PickerDateUpdate(vm, year, month, day).invoke() }
            }
            1 -> {
                val vm = receiver as EvrabexIdentifyInformationViewModel
                vm.onSelectedIssueDateChanged(year, month, day)
            }
            2 -> {
                val vm = receiver as ReportEvdeViaBradaRelViewModel
                // The date is set in place on the shared selection first, and the formatted text
                // is built from it afterwards. Swapping these steps would publish the old date.
                vm.fromDateUiParams.selectedDate.setDate(year, month, day)
                vm.mutableHasFromSelectedDateStateFlow.k(DialogUtil.formatDate(vm.fromDateUiParams.selectedDate.toDate()))
            }
            3 -> {
                val vm = receiver as ReportEvdeViaBradaRelViewModel
                // This mirrors kind 2 but for the end date, using its own params and flow.
                vm.backDateUiParams.selectedDate.setDate(year, month, day)
                vm.mutableHasToSelectedDateStateFlow.k(DialogUtil.formatDate(vm.backDateUiParams.selectedDate.toDate()))
            }
            else -> {
                val vm = receiver as LoanPayInstallmentViewModel
                vm.uiParams.selectedDate.setDate(year, month, day)
                // The current value must already be a LoanPayInstallmentUiModel. Only its
                // description field changes, and the other fields carry over through copy.
                val prev = vm.state.c.value as LoanPayInstallmentUiModel
                vm.mutableState.l(null, prev.copy(satchelDescription = StringHelpers.displayTextOf(vm.uiParams.selectedDate)))
            }
        }
        return Unit
    }
}
