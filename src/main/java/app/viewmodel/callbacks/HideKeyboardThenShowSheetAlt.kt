/*
 * Hides the software keyboard when a controller exists, then suspends while the modal bottom sheet
 * animates open.
 */
package app.viewmodel.callbacks

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun hideKeyboardThenShowSheetAlt(keyboardController : SoftwareKeyboardController?, sheetState : ModalBottomSheetState) {
    keyboardController?.hide()
    sheetState.show()
}
