/*
 * Closes the soft keyboard and then opens a modal bottom sheet, as one suspend block.
 */
package jalvilor

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class HideKeyboardAndShowSheet(
    val keyboardController: SoftwareKeyboardController?,
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null controller is skipped; the keyboard is hidden before show suspends on the sheet
        // animation.
        keyboardController?.hide()
        sheetState.show()
    }
}
