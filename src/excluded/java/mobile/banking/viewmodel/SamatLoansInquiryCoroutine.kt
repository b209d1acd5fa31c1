package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.SamatApiService

suspend fun SamatViewModel.samatLoansInquiry() {
    // The apiService must be a SamatApiService, or the cast throws.
    val response =
        (samatRepository.apiService as SamatApiService).getSamatLoansInquiry(samatRepository.requestHeaders())
    handleResponseFromLambdaFunction(
        resultData, response
    )
}
