/*
 * Suspend function object that, when invoked with a coroutine scope, suspends in
 * ModalBottomSheetState.show on the held sheetState until that call returns.
 */
package app.actions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ShowBottomSheetSuspendLambda(
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    // region Lambda Dispatch
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
    // endregion
}
