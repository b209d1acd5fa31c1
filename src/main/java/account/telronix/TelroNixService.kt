package account.telronix

import mobile.banking.data.account.register.api.abstraction.TelroNixWebService
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind

/**
 * Requests made through this service are sent as the evraBex service kind returned by
 * serviceCallType.
 */
class TelroNixService(
    val webService: TelroNixWebService
) : RestRequests() {

    override val serviceCallType: ServiceKind get() {
        return ServiceKind.evraBex
    }

}
