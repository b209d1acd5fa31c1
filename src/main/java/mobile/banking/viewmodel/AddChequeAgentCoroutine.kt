/*
 * Adds a cheque agent by sending the entity with the config store's headers, then passes the
 * response and searchEvent to the view model's shared response handler.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.AddAgentsRequestEntity
import mobile.banking.rest.service.apiService.ChequeAgentApiService

class AddChequeAgentCoroutine(
    private val viewModel: ChequeAgentViewModel, private val entity: AddAgentsRequestEntity
) {

    suspend operator fun invoke() {
        val repository = viewModel.configStore
        val response = (repository.webService as ChequeAgentApiService)
            .addChequeAgentService(repository.buildHeaders(), entity)
        viewModel.handleResponseFromLambdaFunction(
            viewModel.searchEvent,
            response
        )
    }
}
