/*
 * Turns a numeric index into one action on the deposit-selection view model, so a single callable
 * object can be handed to any callback slot. Index 0 sends the insert event, 1 opens search, 2
 * asks for the fingerprint permission, and 3 and 4 reset. Every other index resolves the typed
 * deposit number and reports either an error or a successful selection.
 */
package app.compose.alsavio

import depositui.InsertDepositAction
import solderex.InsertDepositError
import solderex.InsertDepositSuccess
import mob.banking.android.R
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.core.model.notebook.CydeRexDomainEntity

class AlsaVioSelectAction(private val viewModel: AlsaVioSelectViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.sendEvent(InsertDepositAction)
            1 -> viewModel.isSearchActiveState.value = true
            // The follow-up action is built with index 5, which is handled by the else branch
            // below.
            2 -> viewModel.checkFingerprintPermission(
                AlsaVioSelectAction(viewModel, 5)
            )
            3 -> viewModel.reset()
            4 -> viewModel.reset()
            else -> {
                val deposit = viewModel.joinSearchInputs(".")
                if (viewModel.saveResult.value) {
                    viewModel.handleAction(InsertDepositError(deposit, viewModel.getApplication<android.app.Application>().getString(R.string.transfer_Dest_Unknown)))
                } else {
                    // While saving, a placeholder entity is built from the typed number with an
                    // unknown-destination name; otherwise first throws NoSuchElementException if
                    // no listed deposit has exactly that number.
                    val depositInfo = if (viewModel.isSavingState.value) CydeRexDomainEntity(
                        id = 0,
                        mbsId = null,
                        order = null,
                        depositNumber = deposit,
                        depositName = viewModel.getApplication<android.app.Application>().getString(R.string.transfer_Dest_Unknown),
                        isSource = false
                    ) else viewModel.depositsState.value.first {
                        it.deposit.depositNumber == viewModel.joinSearchInputs(".")
                    }.deposit

                    viewModel.setViewState(InsertDepositSuccess(depositInfo))
                }
            }
        }
    }
}
