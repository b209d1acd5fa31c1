/*
 * Suspending coroutine body that dismisses the soft keyboard, then opens the issue-city bottom
 * sheet; IssueStateSelectAction launches it.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class ShowIssueCitySheet(
    private val keyboardController: SoftwareKeyboardController?,
    private val issueCitySheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboardController?.hide()
        // Suspends until the opening animation ends or is interrupted.
        issueCitySheetState.show()
    }
}
