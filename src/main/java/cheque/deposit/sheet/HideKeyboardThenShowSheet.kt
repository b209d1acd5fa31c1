/*
 * Hides the soft keyboard, if a controller is given, then shows a bottom sheet.
 */
package cheque.deposit.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardThenShowSheet(
    val keyboardController: SoftwareKeyboardController?,
    val sheetState: ModalBottomSheetState
) {
    /**
     * Must run in a coroutine, since showing the sheet suspends.
     */
    suspend operator fun invoke() {
        keyboardController?.hide()
        sheetState.show()
    }
}
