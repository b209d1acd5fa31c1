/*
 * Suspends while the given modal bottom sheet is shown.
 */
package loan.settlement.ui

import androidx.compose.material.ModalBottomSheetState

suspend  fun showSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
