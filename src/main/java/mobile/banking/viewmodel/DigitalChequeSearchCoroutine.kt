package mobile.banking.viewmodel

import mobile.banking.enums.ChequeFormat
import mobile.banking.enums.ChequeStatus
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity
import mobile.banking.rest.service.apiService.ChakadBaseApiService

/**
 * Searches the cheque book's deposit (committed deposit) for digital cheques in the ready state
 * (status in quataLio, as the cheque info model carries it), not blocked; the cast throws
 * ClassCastException if the service is another type.
 */
suspend fun DigitalChequeIssueViewModel.DigitalChequeSearchCoroutine(searchQuery: String) {
    (dataSource.webService as ChakadBaseApiService).digitalChequeAdvancedSearch(
        dataSource.buildHeaders(),
        AdvancedDigitalChequeSearchNetworkEntity(
            committedDepositNumber = searchQuery,
            chequeMediaType = ChequeFormat.Digital.code,
            quataLio = ChequeStatus.Ready.code,
            isBlocked = false
        )
    ).let { handleResponseFromLambdaFunction(responseEvent, it) }

}
