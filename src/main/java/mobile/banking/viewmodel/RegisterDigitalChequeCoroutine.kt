/*
 * Registers a digital cheque book with the given request and routes the response into
 * chequeBookResultState through handleResponseFromLambdaFunction.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.RegisterDigitalChequeRequestEntity

suspend fun RegisterDigitalChequeCoroutine(
    viewModel: DigitalChequeViewModel,
    requestEntity: RegisterDigitalChequeRequestEntity
) {
    // This call uses the repository's apiService directly, with no cast.
    viewModel.handleResponseFromLambdaFunction(
        viewModel.chequeBookResultState,
        viewModel.chequeBookRepository
            .apiService
            .registerDigitalChequeBook(
                viewModel.chequeBookRepository.buildHeaders(),
                requestEntity
            )
    )
}
