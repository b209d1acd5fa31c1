/*
 * Requests the bounced cheques list with the service's headers and passes the raw response to
 * handleResponseFromLambdaFunction, which reports into viewModel.bouncedCheques.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.InquiryBouncedChequesApiService

suspend fun BouncedChequesListCoroutine(
    viewModel: InquiryBouncedChequesViewModel
) {
    viewModel.handleResponseFromLambdaFunction(
        viewModel.bouncedCheques,
        (viewModel.service.webService as InquiryBouncedChequesApiService)
            .getBouncedChequesList(viewModel.service.buildHeaders())
    )
}
