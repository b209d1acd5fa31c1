/*
 * Sends a mobile-number change request through configStore's web service, cast to
 * ChangeMobileNumberApiService, with configStore's headers, then hands the response to
 * handleResponseFromLambdaFunction with phoneNumberEvent as the target.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService

import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity

suspend fun MobileNumberChanger(viewModel: ChangePhoneNumberViewModel, request: ChangeMobileNumberRequestEntity) {
    val response = (viewModel.configStore.webService as ChangeMobileNumberApiService).changeMobileNumberService(viewModel.configStore.buildHeaders(), request)
    viewModel.handleResponseFromLambdaFunction(viewModel.phoneNumberEvent, response)
}
