/*
 * Exposes a post-login digital sign authentication API service and gives RestRequests
 * depositService as its service kind.
 */
package app.cheque2

import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.service.apiService.DigitalSignAuthenticationPostLoginApiService

class DigitalSignAuthRepository(val digitalSignAuthenticationPostLoginApiService: DigitalSignAuthenticationPostLoginApiService) :
    RestRequests() {
    override val serviceCallType: ServiceKind get() {
        return ServiceKind.depositService
    }
}
