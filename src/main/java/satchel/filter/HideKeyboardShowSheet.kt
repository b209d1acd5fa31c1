/*
 * Hides the software keyboard when a controller is given, then suspends while the modal sheet
 * opens.
 */
package satchel.filter

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun ModalBottomSheetState.hideKeyboardShowSheet(
    keyboardController: SoftwareKeyboardController?,
) {
    keyboardController?.hide()
    show()
}
