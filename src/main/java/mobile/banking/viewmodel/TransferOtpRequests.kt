@file:JvmName("TransferOtpRequests")

package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.rest.entity.TransferOtpRequestEntity

/**
 * The transfer OTP request TransferOtpViewModel.requestMBSOtp sends (TaldeTroConfirmActivity): the
 * deposit service's send-otp-for-transfer call; the reply goes to otpResult, the server's message or
 * the connection failure to otpError, as the view model's neighbours post theirs.
 */
fun requestTransferOtp(model: TransferOtpViewModel, request: TransferOtpRequestEntity) {
    model.viewModelScope.launch(model.coroutineContextIO()) {
        try {
            val repository = model.otpRepository
            val response = repository.postLoginApiService.getOtpTransferCode(repository.buildHeaders(), request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                model.otpResult.postValue(body)
            } else {
                model.otpError.postValue(
                    model.parseError(response.errorBody()).errorMessage ?: model.getString(R.string.server_error)
                )
            }
        } catch (e: Exception) {
            model.otpError.postValue(model.getString(R.string.alert_Internet1))
        }
    }
}
