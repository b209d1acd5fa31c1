/*
 * Wraps the sheet's suspend hide so that callers can await its animation.
 */
package gartelor

import androidx.compose.material.ModalBottomSheetState

internal class HideSheetSuspend(
    private val sheetState: ModalBottomSheetState
) {
    suspend fun run() {
        sheetState.hide()
    }
}
