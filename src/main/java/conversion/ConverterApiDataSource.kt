package conversion

import mobile.banking.data.convert.api.abstraction.ConverterWebService
import rest.caller.WebServiceCaller

/**
 * The account converter's calls' source (depositInfoFlow, depositAndIbanFlow): the converter web
 * service and the headers each call sends (those of the converter's service kind, WebServiceCaller
 * kind 0).
 */
class ConverterApiDataSource(val webService: ConverterWebService) {

    private val caller = WebServiceCaller(webService)

    fun headers(): Map<String, String> = caller.buildHeaders()
}
