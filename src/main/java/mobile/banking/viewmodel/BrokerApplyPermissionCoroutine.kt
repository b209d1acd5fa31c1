/*
 * Sends the pending broker permission request and routes the response into commissionEvent.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity
import mobile.banking.rest.service.apiService.BrokerApiService

suspend fun BrokerApplyPermissionCoroutine(viewModel: BrokerViewModel) {
    // If permissionRequest holds null, no request is made and commissionEvent is not touched.
    viewModel.permissionRequest.value
        ?.let {
            viewModel.handleResponseFromLambdaFunction(
                viewModel.commissionEvent,
                (viewModel.configStore.webService as BrokerApiService)
                    .brokerApplyPermissionService(viewModel.configStore.buildHeaders(), it as BrokerApplyPermissionRequestEntity)
            )
        }
}
