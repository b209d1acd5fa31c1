package login.otp.ui

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel

/**
 * Suspends until the emit completes. Text that is not digits or is longer than 10 is dropped, so
 * the field keeps its last value.
 */
internal suspend fun LoginOtpInputCollector(value: TextFieldValue, viewModel : LoginOTPViewModel){
    // Only digit input of up to 10 characters is forwarded
    if (TextUtils.isDigitsOnly(value.text) && value.text.length <=10){
        viewModel.otpInput.emit(value)
    }
}
