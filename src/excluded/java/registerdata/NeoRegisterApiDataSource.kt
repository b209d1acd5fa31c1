package registerdata

import account.telronix.TelroNixService
import mobile.banking.data.account.register.api.abstraction.TelroNixWebService

/**
 * The registration calls' source: the web service and the headers each call sends (those of the
 * evraBex service kind).
 */
class NeoRegisterApiDataSource(private val telroNixService: TelroNixService) {

    val service: TelroNixWebService
        get() = telroNixService.webService

    fun headers(): Map<String, String> = telroNixService.buildHeaders()
}
