/*
 * Suspending action that first hides any soft keyboard and then shows its bottom sheet.
 */
package cheque.deposit.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardThenShowSheetAlt(
    val keyboardController: SoftwareKeyboardController?,
    val sheetState: ModalBottomSheetState
) {
    /**
     * Needs a coroutine, because show suspends.
     */
    suspend operator fun invoke() {
        keyboardController?.hide()
        sheetState.show()
    }
}
