/*
 * Sends permissionRequest's value, when it is non-null, to the broker apply service with built
 * headers, and hands the response to handleResponseFromLambdaFunction for commissionEvent; a null
 * value sends nothing.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity
import mobile.banking.rest.service.apiService.BrokerApiService

suspend fun BrokerViewModel.BrokerApplyPermissionCall() {
    permissionRequest.value?.let {
        (configStore.webService as BrokerApiService).brokerApplyPermissionService(configStore.buildHeaders(), it as BrokerApplyPermissionRequestEntity).also { result ->
            handleResponseFromLambdaFunction(commissionEvent, result)
        }
    }
}
