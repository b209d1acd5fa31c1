package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService

import mobile.banking.rest.JsonBodyUtil

/**
 * Sends the Belnotix ID as a one-field JSON body and routes the outcome into cashingResultState.
 */
suspend fun ChequeCashingStatusInquiry(viewModel: DigitalChequeCashingViewModel, belnotixId: String) {
    val json = JsonBodyUtil.toJsonRequestBody(linkedMapOf("belnotixId" to belnotixId))
    val response = (viewModel.cashingRepository.webService as DigitalChequeCashingApiService).inquiryCashingStatus(viewModel.cashingRepository.buildHeaders(), json)
    viewModel.handleResponseFromLambdaFunction(viewModel.cashingResultState, response)
}
