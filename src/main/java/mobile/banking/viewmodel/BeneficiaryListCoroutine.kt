/*
 * Fetches the beneficiary list with the config store's headers and passes the response, with
 * agentEvent, to the view model's shared response handler.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.ChequeAgentApiService

class BeneficiaryListCoroutine(
    private val viewModel: ChequeAgentViewModel
) {

    suspend operator fun invoke() {
        val repository = viewModel.configStore
        val response = (repository.webService as ChequeAgentApiService)
            .getBeneficiaryListService(repository.buildHeaders())
        viewModel.handleResponseFromLambdaFunction(
            viewModel.agentEvent,
            response
        )
    }
}
