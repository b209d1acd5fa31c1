/*
 * Keyboard action handler that moves focus to the focusable element on the left and ignores the
 * action scope it receives.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusLeftAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Left)
    }
}
