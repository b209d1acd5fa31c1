package mobile.banking.presentation.account.register.ui.address

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Keyboard action that ignores its scope and requests focus on the given FocusRequester, jumping
 * to whatever it is attached to.
 */
private class EvrabexAddressScreenFocusPlaque(
    private val plaqueFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        plaqueFocusRequester.requestFocus()
    }
}
