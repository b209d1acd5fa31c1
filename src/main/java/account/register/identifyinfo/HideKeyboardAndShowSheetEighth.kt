/*
 * Hides the software keyboard when a controller exists, then suspends until the modal bottom sheet
 * is shown.
 */
package account.register.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardAndShowSheetEighth(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState
) {
    keyboardController?.hide()
    sheetState.show()
}
