/*
 * Click handler that dismisses the soft keyboard before forwarding the click to the
 * onOkButtonClick callback.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class OkButtonAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onOkButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onOkButtonClick()
    }
}
