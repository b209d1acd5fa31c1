/*
 * Stores the chosen operator in a copy of the UI model before the sheet is hidden.
 */
package app.simcard.ui

import androidx.compose.material.ModalBottomSheetState
import mobile.core.model.common.SimCardOperator
import app.simcard.charge3.TorviToUiModel

internal suspend fun SelectOperatorCoroutine(
    operator: SimCardOperator,
    currentState: TorviToUiModel,
    onUpdateState: (Any?) -> Any?,
    sheetState: ModalBottomSheetState,
) {
    // The amount survives only if the same operator is picked again: 50000 stays 50000, and any
    // other operator resets it to null.
    onUpdateState(
        currentState.copy(
            simOperator = operator,
            chargeAmount = if (operator != currentState.simOperator) null else currentState.chargeAmount
        )
    )
    sheetState.hide()
}
