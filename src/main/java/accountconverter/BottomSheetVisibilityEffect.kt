/*
 * Keeps the sheet's visibility in line with converter state, showing it for a successful
 * conversion with results and hiding it once the results are null or empty.
 */
package accountconverter

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.material.ModalBottomSheetState
import converter.ConverterUiModel
import app.model.AbstractModel
import app.model.ConvertSuccess

internal suspend fun BottomSheetVisibilityEffect(
    sheetState: ModalBottomSheetState,
    focusManager: FocusManager,
    status: State<AbstractModel?>,
    screenState: State<ConverterUiModel>
) {
    val hasContent = status.value is ConvertSuccess &&
            !screenState.value.convertResults.isNullOrEmpty()

    if (hasContent) {
        sheetState.show()
        // Runs only after show() returns, because show() suspends until the sheet has opened.
        focusManager.clearFocus()
    } else if (sheetState.isVisible && screenState.value.convertResults.isNullOrEmpty()) {
        sheetState.hide()
    }
}
