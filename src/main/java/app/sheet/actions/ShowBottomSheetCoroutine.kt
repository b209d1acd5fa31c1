/*
 * Suspends until the given modal bottom sheet has finished showing.
 */
package app.sheet.actions

import androidx.compose.material.ModalBottomSheetState

suspend fun ShowBottomSheetCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
