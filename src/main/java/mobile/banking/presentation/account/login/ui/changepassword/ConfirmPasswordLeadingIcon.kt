/*
 * Holds the confirm-password value, its visibility flag and a toggle callback, and draws the
 * shared password leading icon from them when invoked as a composable.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import login.passwordLeadingIcon as PasswordLeadingIcon

internal class ConfirmPasswordLeadingIcon(
    private val confirmPassword: TextFieldValue,
    private val showConfirmPasswordChars: Boolean,
    private val onConfirmPasswordVisibilityChanged: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The remembered lambda is rebuilt only when the callback instance changes, so
        // recompositions reuse it.
        PasswordLeadingIcon(
            confirmPassword,
            showConfirmPasswordChars,
            remember(onConfirmPasswordVisibilityChanged) { { onConfirmPasswordVisibilityChanged() } },
        )
    }
}
