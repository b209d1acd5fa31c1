/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package satchel.list.composable

import androidx.compose.material.ModalBottomSheetState

class HideSheetAction(
    private val sheetState: ModalBottomSheetState,
) {

    suspend fun run() {
        sheetState.hide()
    }

}
