/*
 * Holds both dependencies privately; on invoke it hides the keyboard when a controller exists,
 * then suspends while the bottom sheet shows.
 */
package account.register.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardThenShowSheetAlt(
        private val keyboardController: SoftwareKeyboardController?,
        private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        keyboardController?.hide()
        sheetState.show()
    }
}
