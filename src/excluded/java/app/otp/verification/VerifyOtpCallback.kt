package app.otp.verification

import android.content.Intent

import androidx.compose.ui.text.input.TextFieldValue

import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import mobile.banking.util.AppUtils

class VerifyOtpCallback(
    private val viewModel: ShakarVerifyOtpViewModel,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val code = value as String
                if (code.isNotEmpty()) {
                    viewModel.updateOtp(TextFieldValue(code))
                    viewModel.submitOtp()
                }
            }
            else -> {
                val data = value as Intent?
                val received = data?.extras?.getString("verificationCode")
                if (AppUtils.isMeaningful(received)) {
                    viewModel.updateOtp(TextFieldValue(received!!))
                    viewModel.submitOtp()
                }
            }
        }
    }
}
