/*
 * Requests the offline digital cheque book report and routes the response with inquiryState.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.ReportOfflineDigitalChequeBookRequestEntity

suspend fun offlineDigitalChequeBookReportCoroutine(
    viewModel: DigitalChequeViewModel,
    chequeSerial: String?,
    chequeNumber: String?
) {
    viewModel.handleResponseFromLambdaFunction(viewModel.inquiryState, viewModel.chequeBookRepository.apiService.getOfflineDigitalChequeBookReport(
        viewModel.chequeBookRepository.buildHeaders(),
        ReportOfflineDigitalChequeBookRequestEntity(
            committedDepositNumber = chequeSerial,
            trackingCode = chequeNumber
        )
    ))
}
