/*
 * Shows a change-password form with three password fields and a submit button inside a white,
 * scrollable card. The composable holds no state of its own: each edit builds a copy of the given
 * state with one field replaced and hands it to onFieldChange, so the caller must pass that copy
 * back as the new state or the field will not change. The submit button sends the current state to
 * onSubmit. It is enabled only while all three fields hold non-blank text, and it shows a loading
 * indicator while isLoading is true.
 */
package app.changepassword.ui

import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel
import theme.Corners as CornerRadiusDp
import app.theme.DimenDp
import app.ui.widgets.OkButtonWithLoading
import mobile.module.compose.components.JCMobileBankFormInputWithTitle as MobileBankFormInputWithTitle
import app.ui.layout.appLayoutWithHeader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import mob.banking.android.R

@Composable
internal fun AccountCredentialsChangePasswordScreen(
    state: AccountCredentialsChangePasswordUiModel,
    onFieldChange: (AccountCredentialsChangePasswordUiModel) -> Unit,
    onSubmit: (AccountCredentialsChangePasswordUiModel) -> Unit,
    isLoading: Boolean,
) {
    appLayoutWithHeader(stringResource(R.string.setting_ChangePass)) {
        // Modifier order matters here: the first padding insets the white card from the screen
        // edges, the background is drawn inside that inset, and the second padding spaces the
        // fields from the card's edge.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = DimenDp.screenHorizontalPadding, vertical = DimenDp.screenVerticalPadding)
                    .background(Color.White, RoundedCornerShape(CornerRadiusDp.card))
                    .padding(PaddingValues(DimenDp.dimen16))
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(DimenDp.dimen25),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The indexes 0, 1 and 2 follow field order (current, new, confirm), and each field
            // passes the same index to both its trailing and leading icon.
            MobileBankFormInputWithTitle(
                title = stringResource(R.string.pass_CurrentPasswordTitle),
                trailingIcon = { PasswordVisibilityIcon(0, state, onFieldChange) },
                leadingIcon = { PasswordFieldLeadingIcon(0) },
                value = state.currentPassword,
                visualTransformation = state.currentPasswordVisualTransformation,
                imeAction = ImeAction.Next,
                onValueChanged = { onFieldChange(state.copy(currentPassword = it)) },
            )
            MobileBankFormInputWithTitle(
                title = stringResource(R.string.pass_NewPassword),
                trailingIcon = { PasswordVisibilityIcon(1, state, onFieldChange) },
                leadingIcon = { PasswordFieldLeadingIcon(1) },
                value = state.newPassword,
                visualTransformation = state.newPasswordVisualTransformation,
                imeAction = ImeAction.Next,
                onValueChanged = { onFieldChange(state.copy(newPassword = it)) },
            )
            MobileBankFormInputWithTitle(
                title = stringResource(R.string.confirm_new_pass),
                trailingIcon = { PasswordVisibilityIcon(2, state, onFieldChange) },
                leadingIcon = { PasswordFieldLeadingIcon(2) },
                value = state.confirmPassword,
                visualTransformation = state.confirmPasswordVisualTransformation,
                imeAction = ImeAction.Done,
                onValueChanged = { onFieldChange(state.copy(confirmPassword = it)) },
            )
            OkButtonWithLoading(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.setting_ChangePass),
                onClick = { onSubmit(state) },
                enabled = !state.newPassword.text.isBlank() && !state.confirmPassword.text.isBlank() && !state.currentPassword.text.isBlank(),
                loading = isLoading,
            )
        }
    }
}
