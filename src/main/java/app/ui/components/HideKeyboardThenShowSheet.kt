/*
 * Hides the soft keyboard, then suspends while the bottom sheet opens; a null argument skips its
 * step.
 */
package app.ui.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun HideKeyboardThenShowSheet(
  keyboardController: SoftwareKeyboardController?,
  sheetState: ModalBottomSheetState?,
) {
  keyboardController?.hide()
  sheetState?.show()
}
