/*
 * Keyboard action handler that hides the soft keyboard and then runs the supplied OK callback,
 * usable as a text field's IME action.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAndOkAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onOkButtonClick: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
        onOkButtonClick()
    }
}
