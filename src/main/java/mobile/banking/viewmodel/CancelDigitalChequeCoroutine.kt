/*
 * Cancels an issued digital cheque book by id through the repository's API service, then hands the
 * response to the shared handler along with inquiryErrorFlow.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity

suspend fun DigitalChequeViewModel.CancelDigitalChequeCoroutine(id: String) {
    chequeBookRepository.apiService.cancelIssueDigitalChequeBook(
        chequeBookRepository.buildHeaders(),
        CancelIssueChequeBookRequestEntity(
            id
        )
    ).let {
        handleResponseFromLambdaFunction(
            inquiryErrorFlow,
            it
        )
    }
}
