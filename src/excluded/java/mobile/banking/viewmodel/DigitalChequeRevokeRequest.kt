package mobile.banking.viewmodel

/**
 * Sends the revoke request; failures are reported through revokeErrorFlow by the shared handler.
 */
suspend fun DigitalChequeRevokeRequest(viewModel: DigitalChequeRevokeViewModel) {
    val lambdaResponse =
        viewModel.revokeRepository.requestRevokeChequeService(viewModel.revokeRequest)
    viewModel.handleResponseFromLambdaFunction(viewModel.revokeErrorFlow, lambdaResponse)
}
