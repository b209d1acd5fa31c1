/*
 * Hides the bottom sheet, then passes next a state copy with the chosen deposit as
 * selectedDeposit.
 */
package app.presentation.loanpay

import androidx.compose.material.ModalBottomSheetState
import loan.payment.ui.LoanPayInstallmentUiModel
import mobile.banking.entity.Deposit

suspend fun hideBottomSheet(
    sheetState: ModalBottomSheetState,
    next: (LoanPayInstallmentUiModel) -> Unit,
    state: LoanPayInstallmentUiModel,
    deposit: Deposit,
) {
    // hide suspends until the sheet is hidden, so the state update comes after it.
    sheetState.hide()
    val updatedState = state.copy(selectedDeposit = deposit)
    next(updatedState)
}
