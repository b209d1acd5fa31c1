/*
 * Renders a password-change form: a logo, a new-password field, a confirm-password field and a
 * submit button, stacked in a centred, full-width column. The form keeps no state of its own. The
 * caller passes in the field values, the visibility flags, the interaction sources and the
 * callbacks, and each edit, toggle or click is sent back through those callbacks. The caller must
 * then build a new instance with the updated values for the screen to change.
 */
package quateria

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import common.button.LoginOkButton
import common.button.LoginTextField
import app.theme.DimenDp
import login.passwordLeadingIcon
import login.passwordTrailingIcon
import mob.banking.android.R

/**
 * Every property is hoisted state or a callback owned by the caller. Recomposition therefore only
 * reflects whatever values this instance was built with.
 */
class QuateRiaContent(
    val modifier: Modifier,
    val passwordVisible: Boolean,
    val newPasswordInteractionSource: MutableInteractionSource,
    val newPasswordValue: TextFieldValue,
    val onNewPasswordChange: (TextFieldValue) -> Unit,
    val confirmPasswordVisible: Boolean,
    val confirmPasswordInteractionSource: MutableInteractionSource,
    val confirmPasswordValue: TextFieldValue,
    val onConfirmPasswordChange: (TextFieldValue) -> Unit,
    val buttonEnabled: Boolean,
    val onSubmitClick: () -> Unit,
    val onNewPasswordVisibilityToggle: () -> Unit,
    val onConfirmPasswordVisibilityToggle: () -> Unit,
) {
    /**
     * Declaring invoke as an operator lets a caller render the form with QuateRiaContent(...)(),
     * like calling a plain composable function.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The login logo sits above the fields.
            JCLoginTitleLogoImageView(
                modifier = Modifier.padding(vertical = DimenDp.dimen30Alt)
            )

            // When passwordVisible is false, PasswordVisualTransformation masks each character, so
            // a value of "abc" is displayed as "***" while the stored text stays "abc". The
            // onValueChange wrapper is remembered with onNewPasswordChange as its key, so the same
            // lambda instance survives recomposition until the caller passes a different callback.
            LoginTextField(
                modifier = Modifier.testTag("new_password_text_field"),
                interactionSource = newPasswordInteractionSource,
                value = newPasswordValue,
                placeholder = stringResource(R.string.pass_NewPassword),
                imeAction = ImeAction.Next,
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation('*'),
                onClearAction = {
                    passwordLeadingIcon(
                        passwordTextFieldValue = newPasswordValue,
                        passwordVisible = passwordVisible,
                        onPasswordVisibilityChanged = onNewPasswordVisibilityToggle
                    )
                },
                onFocusAction = { passwordTrailingIcon(painterResource(R.drawable.login_pass_icon), newPasswordInteractionSource, stringResource(R.string.pass_NewPassword)) },
                onValueChange = remember(onNewPasswordChange) { { value: TextFieldValue -> onNewPasswordChange(value) } }
            )

            // This spacer uses the same dimen16 gap as the one between the confirm field and the
            // button, so the three controls are evenly spaced.
            Spacer(modifier = Modifier.height(DimenDp.dimen16))

            // This field mirrors the first one but has its own visibility flag, interaction source
            // and toggle callback. Revealing one password therefore leaves the other masked. It
            // requests ImeAction.Done instead of Next because it is the last input.
            LoginTextField(
                modifier = Modifier.testTag("confirm_new_password_text_field"),
                interactionSource = confirmPasswordInteractionSource,
                value = confirmPasswordValue,
                placeholder = stringResource(R.string.confirm_new_pass),
                imeAction = ImeAction.Done,
                visualTransformation = if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation('*'),
                onClearAction = {
                    passwordLeadingIcon(
                        passwordTextFieldValue = confirmPasswordValue,
                        passwordVisible = confirmPasswordVisible,
                        onPasswordVisibilityChanged = onConfirmPasswordVisibilityToggle
                    )
                },
                onFocusAction = { passwordTrailingIcon(painterResource(R.drawable.login_pass_icon), confirmPasswordInteractionSource, stringResource(R.string.confirm_new_pass)) },
                onValueChange = remember(onConfirmPasswordChange) { { value: TextFieldValue -> onConfirmPasswordChange(value) } }
            )

            Spacer(modifier = Modifier.height(DimenDp.dimen16))

            // Nothing here compares the two passwords. Whether the button can be pressed depends
            // entirely on the buttonEnabled value supplied by the caller. The click wrapper is
            // remembered per onSubmitClick, in the same way as the field callbacks.
            LoginOkButton(
                modifier = Modifier.fillMaxWidth().testTag("force_change_password_button"),
                buttonText = stringResource(R.string.setting_ChangePass),
                enabled = buttonEnabled,
                elevation = null,
                onClick = remember(onSubmitClick) { { onSubmitClick() } }
            )
        }
    }
}
