/*
 * Hides the keyboard and then suspends while opening the expiration date sheet; a null controller
 * just skips the hiding step.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

private suspend fun showExpirationDateSheet(
    keyboardController: SoftwareKeyboardController?,
    expirationDateSheetState: ModalBottomSheetState,
) {
    keyboardController?.hide()
    expirationDateSheetState.show()
}
