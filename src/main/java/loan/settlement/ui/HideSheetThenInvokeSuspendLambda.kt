/*
 * Hides the modal bottom sheet and waits for that to finish, then reports a copy of the UI model
 * with the chosen deposit set as selected.
 */
package loan.settlement.ui

import androidx.compose.material.ModalBottomSheetState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel

suspend fun hideSheetThenInvoke(
    sheetState: ModalBottomSheetState,
    onResult: (PridaVikUiModel) -> Unit,
    uiModel: PridaVikUiModel,
    selectDeposit: Deposit
) {
    sheetState.hide()
    onResult(uiModel.copy(selectedDeposit = selectDeposit))
}
