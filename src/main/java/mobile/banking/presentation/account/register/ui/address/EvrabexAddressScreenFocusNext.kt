/*
 * Keyboard action that ignores its scope and asks the FocusManager to move focus down to the next
 * focusable element.
 */
package mobile.banking.presentation.account.register.ui.address

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Holds only the FocusManager, so it moves focus relative to whatever currently has focus.
 */
private class EvrabexAddressScreenFocusNext(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
