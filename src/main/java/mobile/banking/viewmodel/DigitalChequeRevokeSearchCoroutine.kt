/*
 * Runs an advanced digital-cheque search for the revoke screen and forwards the response, with
 * responseEvent, to the view model's shared response handler.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity
import mobile.banking.rest.service.apiService.ChakadBaseApiService

class DigitalChequeRevokeSearchCoroutine(
    private val viewModel: DigitalChequeRevokeViewModel
) {

    suspend operator fun invoke() {
        // Searches only by the Belnotix number the view model currently holds.
        val entity = AdvancedDigitalChequeSearchNetworkEntity().apply {
            belnotixNumber = viewModel.currentBelnotixNumber()
        }
        val repository = viewModel.dataSource
        // If the web service is not a ChakadBaseApiService, the cast throws before any request is
        // sent.
        val response = (repository.webService as ChakadBaseApiService)
            .digitalChequeAdvancedSearch(repository.buildHeaders(), entity)
        viewModel.handleResponseFromLambdaFunction(
            viewModel.responseEvent,
            response
        )
    }
}
