/*
 * Hides the soft keyboard when a controller is present, then suspends until the bottom sheet is
 * shown.
 */
package satchel.list.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndShowSheet(
    private val controller: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
) {

    suspend fun run() {
        controller?.hide()
        sheetState.show()
    }

}
