/*
 * Wraps a callback as a function object so each new confirm-password value passes straight through
 * to it.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.ui.text.input.TextFieldValue

internal class ConfirmPasswordChangeHandler(
    private val onConfirmPasswordChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onConfirmPasswordChanged(it)
    }
}
