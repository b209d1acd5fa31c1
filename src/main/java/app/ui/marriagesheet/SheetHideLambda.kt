/*
 * A suspend function object that hides the given bottom sheet when invoked and ignores the scope
 * it receives.
 */
package app.ui.marriagesheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SheetHideLambda(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
