/*
 * Action that hides any open software keyboard and then opens the birth-state bottom sheet in a
 * coroutine on the supplied scope.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowBirthStateSheet(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val birthStateSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The launch returns at once, so invoke() ends before the sheet finishes opening.
        coroutineScope.launch {
            keyboardController?.hide()
            birthStateSheetState.show()
        }
    }
}
