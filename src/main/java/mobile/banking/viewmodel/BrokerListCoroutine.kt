/*
 * Fetches the broker list using headers from the view model's config store and sends the reply to
 * permissionLoadEvent through the view model's shared response handler.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.BrokerApiService

class BrokerListCoroutine(private val viewModel: BrokerViewModel) {
    suspend operator fun invoke() {
        val responseBroker = (viewModel.configStore.webService as BrokerApiService).brokerListService(viewModel.configStore.buildHeaders())
        viewModel.handleResponseFromLambdaFunction(viewModel.permissionLoadEvent, responseBroker)
    }
}
