/*
 * Click handler that hides the soft keyboard, when a controller exists, before running the
 * supplied OK callback.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAndOkClick(
    private val keyboardController: SoftwareKeyboardController?,
    private val onOkButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onOkButtonClick()
    }
}
