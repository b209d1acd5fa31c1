package mobile.banking.viewmodel

import mobile.banking.rest.entity.ChangePinRequestEntity

/**
 * Sends the first-PIN change request and routes the response to the message state.
 */
suspend fun changePinJob(viewModel: ChangePinCardViewModel, request: ChangePinRequestEntity) {
    val repository = viewModel.getPinRepository()
    val response = repository.webService.changeFirstPinService(repository.buildHeaders(), request)
    viewModel.handleResponseFromLambdaFunction(viewModel.getMessageState(), response)
}
