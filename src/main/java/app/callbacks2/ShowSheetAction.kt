/*
 * Launched as a coroutine body, it suspends until the given modal bottom sheet is shown.
 */
package app.callbacks2

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

class ShowSheetAction(
    val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
