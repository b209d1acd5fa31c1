/*
 * Serves as a one-argument callback that folds a picked value into the screen's UI model. At each
 * call it copies the current state value with one field replaced and passes the copy to the view
 * model.
 */
package app.viewmodel.callbacks

import androidx.compose.runtime.State
import cheque.deposit.model.RenlaDorUiModel
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason
import mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity

class BeneficiaryStateUpdater(
    val viewModel: RenlaDorInquiryViewModel,
    val state: State<RenlaDorUiModel>,
    val kind: Int                                // 0 = reason, otherwise agent
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        viewModel.updateUiModel(
            when (kind) {
                // Any kind but 0 takes the agent branch, and data of another type makes the cast
                // throw.
                0 -> state.value.copy(selectedReason = data as RenlaDorReason)
                else -> state.value.copy(selectedAgent = data as PichakChequeBeneficiariesEntity)
            }
        )
    }
}
