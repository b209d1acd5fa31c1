/*
 * Sends a request to remove a broker permission, built from the given entity and the config
 * store's headers, and routes the reply to statusEvent through the view model's shared response
 * handler.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity
import mobile.banking.rest.service.apiService.BrokerApiService

class BrokerRemovePermissionCoroutine(
    private val viewModel: BrokerViewModel,
    private val entity: BrokerRemovePermissionRequestEntity
) {
    suspend operator fun invoke() {
        val responseBroker = (viewModel.configStore.webService as BrokerApiService).brokerRemovePermissionService(
            viewModel.configStore.buildHeaders(),
            entity
        )

        viewModel.handleResponseFromLambdaFunction(
            viewModel.statusEvent,
            responseBroker
        )
    }
}
