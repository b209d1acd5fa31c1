package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of SheetActionLauncher (every id): the keyboard is hidden before the sheet opens, so
 * the sheet is not laid out under it; show suspends until its animation ends.
 */
class HideKeyboardAndShowSheetBlock(
    private val controller: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller?.hide()
        sheetState.show()
    }
}
