package app.changepassword.ui

import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import login.passwordLeadingIcon
import login.passwordTrailingIcon
import mob.banking.android.R

/**
 * The show-characters toggle of one field of the change-password form (0 current, 1 new,
 * 2 confirm): it flips that field's visual transformation and hands the copy to onFieldChange.
 */
@Composable
internal fun PasswordVisibilityIcon(
    index: Int,
    state: AccountCredentialsChangePasswordUiModel,
    onFieldChange: (AccountCredentialsChangePasswordUiModel) -> Unit,
) {
    val value = when (index) {
        0 -> state.currentPassword
        1 -> state.newPassword
        else -> state.confirmPassword
    }
    val transformation = when (index) {
        0 -> state.currentPasswordVisualTransformation
        1 -> state.newPasswordVisualTransformation
        else -> state.confirmPasswordVisualTransformation
    }
    val visible = transformation == VisualTransformation.None
    passwordLeadingIcon(value, visible) {
        val next = if (visible) PasswordVisualTransformation() else VisualTransformation.None
        onFieldChange(
            when (index) {
                0 -> state.copy(currentPasswordVisualTransformation = next)
                1 -> state.copy(newPasswordVisualTransformation = next)
                else -> state.copy(confirmPasswordVisualTransformation = next)
            }
        )
    }
}

/** The lock icon of one field of the change-password form, described by the field's title. */
@Composable
internal fun PasswordFieldLeadingIcon(index: Int) {
    val description = when (index) {
        0 -> R.string.pass_CurrentPasswordTitle
        1 -> R.string.pass_NewPassword
        else -> R.string.confirm_new_pass
    }
    passwordTrailingIcon(
        painterResource(id = R.drawable.login_pass_icon),
        remember { MutableInteractionSource() },
        stringResource(id = description)
    )
}
