/*
 * Stores the chosen SIM operator in the inquiry state through onUpdate, then suspends while the
 * bottom sheet hides. Switching to a different operator drops the selected package, while picking
 * the same operator keeps it.
 */
package app.zaltarex.inquiry

import androidx.compose.material.ModalBottomSheetState
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import mobile.core.model.common.SimCardOperator

suspend fun simOperatorCoroutine(
    operator: SimCardOperator,
    inquiry: ConfirmUiState,
    onUpdate: (ConfirmUiState) -> Unit,
    sheetState: ModalBottomSheetState,
) {
    onUpdate(
        inquiry.copy(
            simOperator = operator,
            selectedPackage = if (operator != inquiry.simOperator) null else inquiry.selectedPackage
        )
    )
    sheetState.hide()
}
