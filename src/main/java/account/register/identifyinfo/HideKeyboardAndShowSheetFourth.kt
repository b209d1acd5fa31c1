/*
 * Used for the birth-state sheet: hides the keyboard if present, then suspends until the sheet
 * shows.
 */
package account.register.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardAndShowSheetFourth(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState
) {
    keyboardController?.hide()
    sheetState.show()
}
