/*
 * Suspending coroutine body that dismisses the soft keyboard, then closes the birth-city bottom
 * sheet.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class HideBirthCitySheet(
    private val keyboardController: SoftwareKeyboardController?,
    private val birthCitySheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboardController?.hide()
        // Suspends until the sheet's closing animation ends or is interrupted.
        birthCitySheetState.hide()
    }
}
