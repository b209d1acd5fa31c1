/*
 * Wraps a bottom sheet state and shows that sheet when invoked inside a coroutine.
 */
package cheque.deposit.sheet

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetActionSecond(
    val sheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
