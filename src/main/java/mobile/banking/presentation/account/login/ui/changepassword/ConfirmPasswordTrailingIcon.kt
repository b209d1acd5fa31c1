/*
 * Draws the confirm-password trailing icon with the login password drawable and a localized
 * description, routing its interactions through a source supplied by the caller.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import login.passwordTrailingIcon as PasswordTrailingIcon

internal class ConfirmPasswordTrailingIcon(
    private val confirmPasswordInteractionSource: MutableInteractionSource,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Because the caller owns the interaction source, it can watch the icon's press and focus
        // state from outside.
        PasswordTrailingIcon(
            painter = painterResource(R.drawable.login_pass_icon),
            interactionSource = confirmPasswordInteractionSource,
            contentDescription = stringResource(R.string.confirm_new_pass),
        )
    }
}
