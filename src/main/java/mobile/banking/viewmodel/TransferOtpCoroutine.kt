/*
 * Requests an OTP transfer code and posts the body to otpResult only when the status is exactly
 * 200. Any other status, even 201, posts a fixed message to verifyResult.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.TransferOtpRequestEntity

class TransferOtpCoroutine(
    private val viewModel: TransferOtpViewModel,
    private val entity: TransferOtpRequestEntity?
) {
    suspend operator fun invoke() {
        val repository = viewModel.otpRepository
        val response = repository.postLoginApiService
            .getOtpTransferCode(repository.buildHeaders(), entity!!)
        if (response.raw().code == 200) {
            viewModel.otpResult.postValue(response.body())
        } else {
            viewModel.verifyResult.postValue("خطایی رخ داده")
        }
    }

}
