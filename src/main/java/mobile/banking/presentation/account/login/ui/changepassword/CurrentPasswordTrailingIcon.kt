/*
 * Renders the trailing icon of the current-password field through passwordTrailingIcon, using the
 * login password drawable. The current-password title string serves as the content description.
 * The interaction source given at construction is handed to the icon unchanged.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import login.passwordTrailingIcon as PasswordTrailingIcon

internal class CurrentPasswordTrailingIcon(
    private val currentPasswordInteractionSource: MutableInteractionSource,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PasswordTrailingIcon(
            painter = painterResource(id = R.drawable.login_pass_icon),
            interactionSource = currentPasswordInteractionSource,
            contentDescription = stringResource(id = R.string.pass_CurrentPasswordTitle),
        )
    }
}
