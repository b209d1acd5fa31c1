package app.ui.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of SheetActionLauncher (every id): runs [HideKeyboardAndShowSheet], so the keyboard is
 * down before the sheet opens.
 */
class HideKeyboardAndShowSheetBlock(
    private val controller: SoftwareKeyboardController?,
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HideKeyboardAndShowSheet(controller, sheetState)
    }
}
