package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService

import mobile.banking.rest.entity.sayyad.PichakLansaNexEntity
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity

/**
 * Inquires about the single cheque whose Belnotix ID is taken from the current cashing request.
 */
suspend fun ChequeByBelnotixInquiry(viewModel: DigitalChequeCashingViewModel) {
    val belnotixId = viewModel.getCashingRequest().belnotixID
    val response = (viewModel.cashingRepository.webService as DigitalChequeCashingApiService).inquiryCheque(viewModel.cashingRepository.buildHeaders(), PichakLansaNexRequestEntity(arrayListOf(
        PichakLansaNexEntity(belnotixId, null),
    )))
    // Inquiry failures go to cashingErrorFlow rather than cashingResultState.
    viewModel.handleResponseFromLambdaFunction(viewModel.cashingErrorFlow, response)
}
