/*
 * Wraps a bottom sheet state so that a launched coroutine can suspend while the sheet hides.
 */
package app.rentaro

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetCoroutine(val sheetState: ModalBottomSheetState) {
  suspend fun invoke() {
    sheetState.hide()
  }
}
