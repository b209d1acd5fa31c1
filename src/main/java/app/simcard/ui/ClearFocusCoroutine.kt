/*
 * Clears focus first, then suspends until the bottom sheet has finished opening.
 */
package app.simcard.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

internal suspend fun ClearFocusCoroutine(
    focusManager: FocusManager,
    sheetState: ModalBottomSheetState,
) {
    focusManager.clearFocus()
    sheetState.show()
}
