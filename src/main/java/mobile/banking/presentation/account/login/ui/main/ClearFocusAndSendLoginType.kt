/*
 * Click handler that clears focus, then sends the username-and-password login method to its
 * callback.
 */
package mobile.banking.presentation.account.login.ui.main

import androidx.compose.ui.focus.FocusManager

import app.customer2.LoginMethod as LoginType

internal class ClearFocusAndSendLoginType(
    private val focusManager: FocusManager,
    private val onEventSent: (LoginType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Runs before the event is sent, so focus is dropped first.
        focusManager.clearFocus()
        onEventSent(LoginType.USERNAME_AND_PASSWORD)
    }
}
