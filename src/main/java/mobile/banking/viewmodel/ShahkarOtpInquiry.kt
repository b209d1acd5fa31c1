/*
 * Sends the OTP request to the Shahkar inquiry endpoint with configStore's headers and routes the
 * response into phoneEvent, unlike PhoneOtpSender, which uses phoneNumberState.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService

import mobile.banking.rest.entity.SendOTPRequestEntity

suspend fun ShahkarOtpInquiry(viewModel: ChangePhoneNumberViewModel, request: SendOTPRequestEntity) {
    val response = (viewModel.configStore.webService as ChangeMobileNumberApiService).setShahkarOTPInquiry(viewModel.configStore.buildHeaders(), request)
    viewModel.handleResponseFromLambdaFunction(viewModel.phoneEvent, response)
}
