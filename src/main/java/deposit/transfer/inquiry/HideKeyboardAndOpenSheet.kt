/*
 * Hides the software keyboard when a controller is present, then suspends while the modal bottom
 * sheet opens.
 */
package deposit.transfer.inquiry

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardAndOpenSheet(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState
) {
    keyboardController?.hide()
    sheetState.show()
}
