/*
 * Filters a Compose text field value before it reaches the registration OTP view model: accepted
 * input is emitted to the model's input flow, and rejected input leaves that state unchanged.
 */
package app.otp.verification

import android.text.TextUtils

import androidx.compose.ui.text.input.TextFieldValue

import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel

class PhoneInputValidator(
    val input: TextFieldValue,
    val viewModel: ShakarVerifyOtpViewModel,
) {
    suspend fun validate() {
        // Only digit input of up to 10 characters is forwarded
        if (TextUtils.isDigitsOnly(input.text) && input.text.length <= 10) {
            viewModel._otpInputState.emit(input)
        }
    }
}
