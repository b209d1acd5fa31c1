/*
 * Sends an OTP request through configStore's web service, cast to ChangeMobileNumberApiService,
 * with configStore's headers, and routes the response into phoneNumberState through
 * handleResponseFromLambdaFunction.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService

import mobile.banking.rest.entity.SendOTPRequestEntity

suspend fun PhoneOtpSender(viewModel: ChangePhoneNumberViewModel, request: SendOTPRequestEntity) {
    val response = (viewModel.configStore.webService as ChangeMobileNumberApiService).sendOTPService(viewModel.configStore.buildHeaders(), request)
    viewModel.handleResponseFromLambdaFunction(viewModel.phoneNumberState, response)
}
