/*
 * Exposes hiding a modal bottom sheet as a suspend call that returns once the sheet is hidden.
 */
package app.deposit.ui

import androidx.compose.material.ModalBottomSheetState

class HideSheetCoroutine(private val sheetState: ModalBottomSheetState) {
    suspend fun hide() {
        sheetState.hide()
    }
}
