/*
 * Same order as HideKeyboardThenShowSheet: keyboard hidden first, then the sheet shown by
 * suspending, null arguments skipped.
 */
package app.ui.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardThenShowSheetAlt(
    keyboardController: SoftwareKeyboardController?,
    sheetState: ModalBottomSheetState?
) {
  keyboardController?.hide()
  sheetState?.show()
}
