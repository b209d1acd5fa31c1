/*
 * Hides the software keyboard when a controller is given, then suspends until the modal bottom
 * sheet finishes showing.
 */
package cheque.sheet.actions

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun hideKeyboardAndShowSheet(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState,
) {
    keyboardController?.hide()
    sheetState.show()
}
