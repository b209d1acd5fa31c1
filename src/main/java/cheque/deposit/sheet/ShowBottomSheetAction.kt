/*
 * Suspending action that shows one bottom sheet when invoked from a coroutine.
 */
package cheque.deposit.sheet

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetAction(val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
