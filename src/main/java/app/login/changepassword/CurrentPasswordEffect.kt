/*
 * Private suspend extension that emits the given text field value into the view model's
 * confirmPasswordInput flow.
 */
package app.login.changepassword

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel

private suspend fun ForceChangePasswordViewModel.CurrentPasswordEffect(value: TextFieldValue) {
    confirmPasswordInput.emit(value)
}
