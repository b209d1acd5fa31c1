package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.SamatApiService

suspend fun SamatViewModel.samatLoansInquiry() {
    // The web service must be a SamatApiService, or the cast throws.
    val response =
        (service.webService as SamatApiService).getSamatLoansInquiry(service.buildHeaders())
    handleResponseFromLambdaFunction(
        resultData, response
    )
}
