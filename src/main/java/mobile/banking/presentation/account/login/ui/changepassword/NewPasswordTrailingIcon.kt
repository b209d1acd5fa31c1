/*
 * Renders the trailing icon of the new-password field through passwordTrailingIcon, using the
 * login password drawable. The new-password string serves as the content description. The
 * interaction source received at construction is passed to the icon as is.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import login.passwordTrailingIcon as PasswordTrailingIcon

internal class NewPasswordTrailingIcon(
    private val newPasswordInteractionSource: MutableInteractionSource,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PasswordTrailingIcon(
            painter = painterResource(id = R.drawable.login_pass_icon),
            interactionSource = newPasswordInteractionSource,
            contentDescription = stringResource(id = R.string.pass_NewPassword),
        )
    }
}
