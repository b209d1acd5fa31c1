/*
 * Suspends until the given sheet has animated to hidden.
 */
package app.ui.category2

import androidx.compose.material.ModalBottomSheetState

suspend fun SheetHideSuspend(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
