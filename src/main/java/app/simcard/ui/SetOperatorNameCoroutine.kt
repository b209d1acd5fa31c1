package app.simcard.ui

import androidx.compose.material.ModalBottomSheetState
import app.simcard.charge3.TorviToUiModel

internal suspend fun SetOperatorNameCoroutine(
    onUpdateState: (Any?) -> Any?,
    currentState: TorviToUiModel,
    name: String,
    sheetState: ModalBottomSheetState,
) {
    // Only the charge amount changes; the operator and every other field keep their values.
    onUpdateState(currentState.copy(chargeAmount = name))
    sheetState.hide()
}
