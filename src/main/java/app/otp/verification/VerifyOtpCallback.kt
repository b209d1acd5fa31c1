/*
 * Feeds a received OTP into ShakarVerifyOtpViewModel and starts verification. With type 0 the
 * value must be a String, and an empty one is ignored. With any other type it must be an Intent or
 * null, and its verificationCode extra is used only if AppUtils.isMeaningful accepts it. In both
 * cases onOtpChange sets the code before verifyOtp runs, and a value of another class fails the
 * cast with ClassCastException.
 */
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
                    viewModel.onOtpChange(TextFieldValue(code))
                    viewModel.verifyOtp()
                }
            }
            else -> {
                val data = value as Intent?
                val received = data?.extras?.getString("verificationCode")
                if (AppUtils.isMeaningful(received)) {
                    viewModel.onOtpChange(TextFieldValue(received!!))
                    viewModel.verifyOtp()
                }
            }
        }
    }
}
