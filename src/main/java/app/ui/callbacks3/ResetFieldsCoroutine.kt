/*
 * Clears both inputs by emitting empty values, national code first and mobile number second.
 */
package app.ui.callbacks3

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel

suspend fun ShahkarAuthenticationViewModel.resetFields() {
    nationalCodeState.emit(TextFieldValue())
    mobileNumberState.emit(TextFieldValue())
}
