/*
 * Hides the keyboard when a controller exists, then suspends until the sheet shows, with the same
 * body as Second through Eighth.
 */
package account.register.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

// ─── Keyboard hide + sheet helpers ───────────────────────────────────────────
suspend fun HideKeyboardAndShowSheetFirst(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState
) {
    keyboardController?.hide()
    sheetState.show()
}
