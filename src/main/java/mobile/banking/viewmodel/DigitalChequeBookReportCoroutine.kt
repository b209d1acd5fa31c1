/*
 * Requests the digital cheque book report for the given entity with repository headers and routes
 * the response with chequeBookState.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity

suspend fun digitalChequeBookReportCoroutine(
    viewModel: DigitalChequeViewModel,
    entity: ReportDigitalChequeBookRequestEntity
) {
    viewModel.handleResponseFromLambdaFunction(viewModel.chequeBookState, viewModel.chequeBookRepository.apiService.getDigitalChequeBookReport(viewModel.chequeBookRepository.buildHeaders(), entity))
}
