package mobile.banking.viewmodel

import mobile.banking.rest.entity.sayyad.PichakLansaNexEntity
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity

/**
 * Inquires about the single cheque whose Belnotix ID is taken from the current cashing request.
 */
suspend fun ChequeByBelnotixInquiry(viewModel: DigitalChequeCashingViewModel) {
    val belnotixId = viewModel.getCashingRequest().belnotixID
    val response = viewModel.cashingRepository.inquiryCheque(PichakLansaNexRequestEntity(arrayListOf(
        PichakLansaNexEntity(belnotixId, null),
    )))
    // Inquiry failures go to cashingErrorFlow rather than cashingResultState.
    viewModel.handleResponseFromLambdaFunction(viewModel.cashingErrorFlow, response)
}
