/*
 * Suspend action that first clears keyboard focus and then opens the modal bottom sheet, waiting
 * inside show() for the sheet to appear. The scope argument is unused.
 */
package app.compose.chequeowner

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class ClearFocusAndShowSheet(
    private val focusManager: FocusManager,
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocus()
        sheetState.show()
    }
}
