/*
 * Lays out the screen for forcing a password change: a logo, three password fields and a submit
 * button, stacked in one centered column. The class keeps no state of its own. Every value, hidden
 * flag, interaction source and callback comes from the caller, and each field reports edits only
 * through its matching onChange callback, so typed text appears only if the caller passes the
 * updated value back in. The submit button's enabled state comes straight from isSubmitEnabled,
 * and the caller receives the tap through onSubmit.
 */
package app.login.changepassword

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.DimenDp
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import common.button.LoginOkButton
import common.button.LoginTextField
import login.passwordLeadingIcon
import login.passwordTrailingIcon
import mob.banking.android.R

/**
 * Content of the force change password screen: current, new and confirm password fields and the submit button.
 */
class ForceChangePasswordScreen(
  private val modifier: Modifier,
  private val focusRequester: FocusRequester,
  private val currentPasswordHidden: Boolean,
  private val currentPasswordSource: MutableInteractionSource,
  private val currentPasswordValue: TextFieldValue,
  private val currentPasswordOnChange: (TextFieldValue) -> Unit,
  private val newPasswordHidden: Boolean,
  private val newPasswordSource: MutableInteractionSource,
  private val newPasswordValue: TextFieldValue,
  private val newPasswordOnChange: (TextFieldValue) -> Unit,
  private val confirmPasswordHidden: Boolean,
  private val confirmPasswordSource: MutableInteractionSource,
  private val confirmPasswordValue: TextFieldValue,
  private val confirmPasswordOnChange: (TextFieldValue) -> Unit,
  private val isSubmitEnabled: Boolean,
  private val onSubmit: () -> Unit,
  private val onCurrentPasswordImeAction: () -> Unit,
  private val onNewPasswordImeAction: () -> Unit,
  private val onConfirmPasswordImeAction: () -> Unit
) {
  /**
   * The lambda reads the constructor's vals, which can never change. To show new field values or
   * flags, the caller must build a new instance.
   */
  val content: @Composable () -> Unit = {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The login logo sits above the fields, padded vertically.
      JCLoginTitleLogoImageView(Modifier.padding(vertical = DimenDp.dimen30Alt))
      // The current-password field is the only one given focusRequester, so a focus request from
      // the caller always lands here. Its onClearAction slot gets passwordLeadingIcon, built from
      // this field's value, hidden flag and IME callback. Its onFocusAction slot gets
      // passwordTrailingIcon, built from the shared password icon, this field's interaction source
      // and the same placeholder string. The test tag lets UI tests find the field.
      LoginTextField(
          modifier = Modifier
              .testTag("current_password_text_field")
              .focusRequester(focusRequester),
          interactionSource = currentPasswordSource,
          value = currentPasswordValue,
          placeholder = stringResource(R.string.pass_CurrentPasswordTitle),
          imeAction = ImeAction.Next,
          visualTransformation = if (currentPasswordHidden) VisualTransformation.None else PasswordVisualTransformation('*'),
          onClearAction = {
            passwordLeadingIcon(currentPasswordValue, currentPasswordHidden, onCurrentPasswordImeAction)
          },
          onFocusAction = {
            passwordTrailingIcon(painterResource(R.drawable.login_pass_icon), currentPasswordSource, stringResource(R.string.pass_CurrentPasswordTitle))
          },
          onValueChange = { currentPasswordOnChange(it) }
      )
      // The same dimen16 gap separates each field from the next and the last field from the
      // button.
      Spacer(Modifier.height(DimenDp.dimen16))
      // Wired like the current-password field, but with its own source and callbacks and no
      // focusRequester. A focus request from the caller never reaches this field.
      LoginTextField(
          modifier = Modifier.testTag("new_password_text_field"),
          interactionSource = newPasswordSource,
          value = newPasswordValue,
          placeholder = stringResource(R.string.pass_NewPassword),
          imeAction = ImeAction.Next,
          visualTransformation = if (newPasswordHidden) VisualTransformation.None else PasswordVisualTransformation('*'),
          onClearAction = {
            passwordLeadingIcon(newPasswordValue, newPasswordHidden, onNewPasswordImeAction)
          },
          onFocusAction = {
            passwordTrailingIcon(painterResource(R.drawable.login_pass_icon), newPasswordSource, stringResource(R.string.pass_NewPassword))
          },
          onValueChange = { newPasswordOnChange(it) }
      )
      Spacer(Modifier.height(DimenDp.dimen16))
      // As the last field, it uses ImeAction.Done instead of Next, so the keyboard offers
      // finishing rather than moving on.
      LoginTextField(
          modifier = Modifier.testTag("confirm_new_password_text_field"),
          interactionSource = confirmPasswordSource,
          value = confirmPasswordValue,
          placeholder = stringResource(R.string.confirm_new_pass),
          imeAction = ImeAction.Done,
          visualTransformation = if (confirmPasswordHidden) VisualTransformation.None else PasswordVisualTransformation('*'),
          onClearAction = {
            passwordLeadingIcon(confirmPasswordValue, confirmPasswordHidden, onConfirmPasswordImeAction)
          },
          onFocusAction = {
            passwordTrailingIcon(painterResource(R.drawable.login_pass_icon), confirmPasswordSource, stringResource(R.string.confirm_new_pass))
          },
          onValueChange = { confirmPasswordOnChange(it) }
      )
      // Gap between the confirm field and the submit button.
      Spacer(Modifier.height(DimenDp.dimen16))
      // Here the button only mirrors isSubmitEnabled. Nothing in this layout checks that the new
      // and confirm values match; that must happen before the flag is set.
      LoginOkButton(
          modifier = Modifier.fillMaxWidth().testTag("force_change_password_button"),
          buttonText = stringResource(R.string.setting_ChangePass),
          enabled = isSubmitEnabled,
          onClick = { onSubmit() }
      )
    }
  }
}
