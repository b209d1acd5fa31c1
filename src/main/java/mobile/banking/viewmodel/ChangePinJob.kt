package mobile.banking.viewmodel

import mobile.banking.rest.entity.ChangePinRequestEntity
import mobile.banking.rest.service.apiService.ChangePinCardApiService

/**
 * Sends the first-PIN change request and routes the response to the PIN change result the screens observe.
 */
suspend fun changePinJob(viewModel: ChangePinCardViewModel, request: ChangePinRequestEntity) {
    val repository = viewModel.pinRepository
    val response = (repository.webService as ChangePinCardApiService).changeFirstPinService(repository.buildHeaders(), request)
    viewModel.handleResponseFromLambdaFunction(viewModel.pinChangeResult, response)
}
