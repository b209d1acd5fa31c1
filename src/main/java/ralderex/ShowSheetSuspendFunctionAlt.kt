/*
 * A suspending function object that opens the given modal bottom sheet when it is invoked.
 */
package ralderex

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowSheetSuspendFunctionAlt(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the show animation ends.
        sheetState.show()
    }
}
