package mobile.banking.viewmodel

/**
 * Result of the permission list goes to brokerStatus through the shared handler.
 */
suspend fun BrokerViewModel.BrokerPermissionListCall() {
    configStore.brokerPermissionListService().also {
        handleResponseFromLambdaFunction(brokerStatus, it)
    }
}
