/*
 * Coroutine block, passable to launch, that suspends while the given modal bottom sheet animates
 * open.
 */
package app.sheet.state

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowSheetAction(val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
