/*
 * Emits the new text value to passwordInput only while inputValid is false; otherwise the value is
 * dropped.
 */
package deposit.login.screen

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel

suspend fun emitTextValue(loginViewModel: DepositLoginMainViewModel, type: TextFieldValue) {
    if (!loginViewModel.inputValid.value) {
        loginViewModel.passwordInput.emit(type)
    }
}
