/*
 * Hides the soft keyboard, then suspends until the bottom sheet is shown; null arguments are
 * skipped.
 */
package app.ui.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardAndShowSheet(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState?,
) {
    keyboardController?.hide()
    sheetState?.show()
}
