/*
 * Sends a cheque revoke request with repository-built headers and hands the result and
 * revokeErrorFlow to the view model's response handler.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService

suspend fun DigitalChequeRevokeRequest(viewModel: DigitalChequeRevokeViewModel) {
    val lambdaResponse =
        (viewModel.revokeRepository.webService as DigitalChequeRevokeApiService).requestRevokeChequeService(viewModel.revokeRepository.buildHeaders(), viewModel.getRevokeRequest())
    viewModel.handleResponseFromLambdaFunction(viewModel.revokeErrorFlow, lambdaResponse)
}
