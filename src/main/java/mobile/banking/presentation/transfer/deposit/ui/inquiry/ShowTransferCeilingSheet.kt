/*
 * Hides the soft keyboard if a controller exists, then suspends in show() while the transfer
 * ceiling sheet opens, so call it from a coroutine.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

private suspend fun showTransferCeilingSheet(
    keyboardController: SoftwareKeyboardController?,
    transferCeilingSheetState: ModalBottomSheetState,
) {
    keyboardController?.hide()
    transferCeilingSheetState.show()
}
