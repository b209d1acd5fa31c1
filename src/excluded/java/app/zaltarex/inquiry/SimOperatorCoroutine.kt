package app.zaltarex.inquiry

import androidx.compose.material.ModalBottomSheetState
import inquirystate.ConfirmUiState
import mobile.core.model.common.SimCardOperator

suspend fun simOperatorCoroutine(
    operator: SimCardOperator,
    inquiry: ConfirmUiState,
    onUpdate: (ConfirmUiState) -> Unit,
    sheetState: ModalBottomSheetState,
) {
    onUpdate(
        inquiry.copy(
            operator = operator,
            selectedPackage = if (operator != inquiry.operator) null else inquiry.selectedPackage
        )
    )
    // The sheet hides only after the state update has been passed on.
    sheetState.hide()
}
