/*
 * Private suspend extension that emits the given text field value into the view model's
 * newPasswordInput flow.
 */
package app.login.changepassword

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel

private suspend fun ForceChangePasswordViewModel.ConfirmPasswordEffect(value: TextFieldValue) {
    newPasswordInput.emit(value)
}
