/*
 * Sends the receivers inquiry request with the issue service's headers and routes the response to
 * the view model's issue event through the shared response handler.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryRequestEntity
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService

suspend fun receiversInquiryJob(
    viewModel: DigitalChequeIssueViewModel, request: BelnotixReceiversInquiryRequestEntity,
) {
    val service = viewModel.issueService
    val response = (service.service as DigitalChequeIssueApiService).receiversInquiry(service.buildHeaders(), request)
    viewModel.handleResponseFromLambdaFunction(viewModel.issueEvent, response)
}
