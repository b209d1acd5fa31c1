package app.bank

import app.webservice.WebServiceCall

/**
 * Reads bank lists and country ISO codes, each call sending fresh request params.
 */
class BankDataSource(val service: WebServiceCall) {

    suspend fun getBanks() = service.webService.fetchBanks(service.requestParams()).results

    suspend fun getCountryIsoCodes() = service.webService.fetchCountryIsoCodes(service.requestParams()).isoCodes

}
