package mobile.banking.viewmodel

suspend fun BrokerViewModel.BrokerApplyPermissionCall() {
    // With no pending permission request, nothing is sent and commissionEvent stays unchanged.
    permissionRequest.value?.let {
        configStore.brokerApplyPermissionService(it).also { result ->
            handleResponseFromLambdaFunction(commissionEvent, result)
        }
    }
}
