/*
 * Clears the current focus first, then suspends until the modal bottom sheet has finished showing.
 */
package app.zaltarex.inquiry

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

suspend fun focusClearCoroutine(
    focusManager: FocusManager,
    sheetState: ModalBottomSheetState
) {
    focusManager.clearFocus()
    sheetState.show()
}
