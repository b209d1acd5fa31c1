/*
 * Checks that the issue request has a deposit number, and posts an empty-deposit error and stops
 * if it is null or empty. Otherwise it sends the number as a one-field JSON body to the
 * beneficiaries inquiry and routes the response to the result event.
 */
package mobile.banking.viewmodel

import mob.banking.android.R
import mobile.banking.rest.JsonBodyUtil
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService
import mobile.banking.util.Resource

suspend fun depositBeneficiariesInquiryJob(viewModel: DigitalChequeIssueViewModel) {

    val depositNumber = viewModel.getIssueRequest().depositNumber

    if (depositNumber.isNullOrEmpty()) {
        viewModel.resultEvent.postValue(Resource.newError(null, viewModel.getString(R.string.empty_deposit)))
        return
    }
    val service = viewModel.issueService
    val body = linkedMapOf(
        "depositNumber" to depositNumber
    )
    val response = (service.service as DigitalChequeIssueApiService)
        .depositInquiryBeneficiaries(service.buildHeaders(), JsonBodyUtil.toJsonRequestBody(body))
    viewModel.handleResponseFromLambdaFunction(viewModel.resultEvent, response)
}
