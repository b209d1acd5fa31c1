/*
 * Shows its bottom sheet on invoke; callers need a coroutine because show suspends.
 */
package cheque.deposit.sheet

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetActionAlt(val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
