/*
 * Hides the keyboard if a controller exists, then suspends on showing the modal bottom sheet, the
 * same steps as HideKeyboardAndOpenSheet.
 */
package deposit.transfer.inquiry

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardAndShowSheet(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState
) {
    keyboardController?.hide()
    sheetState.show()
}
