/*
 * Suspends the calling coroutine while the given modal bottom sheet animates to its hidden state.
 */
package cheque.deposit.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun HideBottomSheetCoroutine3(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
