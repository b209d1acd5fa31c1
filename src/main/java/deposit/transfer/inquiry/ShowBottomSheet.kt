/*
 * Suspends while the given modal bottom sheet is shown.
 */
package deposit.transfer.inquiry

import androidx.compose.material.ModalBottomSheetState

suspend fun ShowBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
