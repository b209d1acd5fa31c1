/*
 * A rest request type that holds the TorviTo web service and picks its service kind from the login
 * state.
 */
package simcard.charge

import mobile.banking.data.torvito.api.abstraction.TorviToWebService
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.util.AppUtils

internal class TorviToProvider(val torviToWebService: TorviToWebService) : RestRequests() {

    override val serviceCallType: ServiceKind get() {
        // This is evaluated on every read, so a login or logout changes the kind for later calls.
        return if (AppUtils.isLoggedIn()) ServiceKind.cardService
        else ServiceKind.mobileBank
    }
}
