/*
 * Suspending coroutine body, launched by MarriageSelectAction, that hides the soft keyboard and
 * then opens the marriage bottom sheet.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class ShowMarriageSheet(
    private val keyboardController: SoftwareKeyboardController?,
    private val marriageSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skipped when the controller is null.
        keyboardController?.hide()
        marriageSheetState.show()
    }
}
