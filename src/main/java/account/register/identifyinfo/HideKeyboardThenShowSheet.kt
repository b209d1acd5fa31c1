/*
 * Hides the software keyboard if a controller is present, then suspends until the modal bottom
 * sheet is shown; call it from a coroutine.
 */
package account.register.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardThenShowSheet(
        val keyboardController: SoftwareKeyboardController?,
        val sheetState: ModalBottomSheetState) {

    suspend operator fun invoke() {
        keyboardController?.hide()
        sheetState.show()
    }
}
