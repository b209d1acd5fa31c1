/*
 * Hides the soft keyboard when a controller is given, then suspends until the sheet shows.
 */
package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardAndShowSheet(
    controller: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState,
) {
    controller?.hide()
    sheetState.show()
}
