/*
 * Asks the cheque-book API to cancel an offline digital cheque book, wrapping the id in a request
 * entity even when it is null, and routes the response with inquiryErrorFlow.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.CancelOfflineIssueChequeBookRequestEntity

suspend fun cancelOfflineChequeBookCoroutine(
    viewModel: DigitalChequeViewModel,
    chequeId: Long?
) {
    viewModel.handleResponseFromLambdaFunction(
        viewModel.inquiryErrorFlow, viewModel.chequeBookRepository.apiService.cancelOfflineIssueDigitalChequeBook(
            viewModel.chequeBookRepository.buildHeaders(),
            CancelOfflineIssueChequeBookRequestEntity(chequeId)))
}
