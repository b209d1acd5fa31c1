/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package app.sheet.actions

import androidx.compose.material.ModalBottomSheetState

suspend fun HideBottomSheetCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
