/*
 * Holds a DigitalChequeApiService for deposit-service requests. Reading apiService after the
 * no-argument constructor throws UninitializedPropertyAccessException, since only the secondary
 * constructor sets it.
 */
package app.cheque2

import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.service.apiService.DigitalChequeApiService

class DigitalChequeRepository() : RestRequests() {

    /**
     * Stays unset when the no-argument constructor is used.
     */
    lateinit var apiService: DigitalChequeApiService

    constructor(apiService: DigitalChequeApiService) : this() {
        this.apiService = apiService
    }

    override val serviceCallType: ServiceKind get() {
        return ServiceKind.depositService
    }

}
