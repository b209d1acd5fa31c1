/*
 * Fetches the bank list and the country ISO codes by casting the wrapped call's web service to
 * GeneralWebService and sending the headers that the call builds.
 */
package app.bank

import mobile.banking.data.general.api.abstraction.GeneralWebService

import app.webservice.WebServiceCall

class BankDataSource(val service: WebServiceCall) {

    internal suspend fun getBanks() = (service.webService as GeneralWebService).fetchBanks(service.buildHeaders()).banks

    internal suspend fun getCountryIsoCodes() = (service.webService as GeneralWebService).fetchCountryIsoCodes(service.buildHeaders()).isoCodes

}
