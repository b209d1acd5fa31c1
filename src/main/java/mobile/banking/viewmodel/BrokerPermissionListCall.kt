/*
 * Fetches the broker permission list with built headers and hands the response to
 * handleResponseFromLambdaFunction for brokerStatus.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.BrokerApiService

suspend fun BrokerViewModel.BrokerPermissionListCall() {
    (configStore.webService as BrokerApiService).brokerPermissionListService(configStore.buildHeaders()).also {
        handleResponseFromLambdaFunction(brokerStatus, it)
    }
}
