/*
 * Searches for a cheque with the given request entity and passes the response to
 * handleResponseFromLambdaFunction, which reports into viewModel.helper.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService

suspend fun SearchChequeCoroutine(
    viewModel: InquiryBelnotixIDAndSeriesSerialChequeViewModel,
    searchChequeRequestEntity: SearchChequeRequestEntity
) {
    viewModel.handleResponseFromLambdaFunction(
        viewModel.helper,
        (viewModel.service.webService as PichakChequeConfirmApiService)
            .searchChequeService(viewModel.service.buildHeaders(), searchChequeRequestEntity)
    )
}
