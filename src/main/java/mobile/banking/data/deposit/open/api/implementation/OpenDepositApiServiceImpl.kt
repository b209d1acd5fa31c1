/*
 * Opens deposits and fetches their config by building request bodies and forwarding them to the
 * injected OpenDepositWebService. Each call fetches headers from BaseRetrofitRequest's
 * getHeaders() and sends them along with its request. Responses are returned exactly as the web
 * service gives them, and getServiceType supplies the base class with this service's kind.
 */
package mobile.banking.data.deposit.open.api.implementation

import javax.inject.Inject

import mobile.banking.data.deposit.open.api.abstraction.OpenDepositApiService
import mobile.banking.data.deposit.open.api.abstraction.OpenDepositWebService
import deposit.response.OpenDepositResponse as OpenDepositResponseApiEntity
import app.deposit2.OpenDepositConfigResponseApiEntity
import app.deposit3.OpenDepositWithInterestRequestApiEntity
import deposit.OpenDepositWithoutInterestRequest as OpenDepositWithoutInterestRequestApiEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind

class OpenDepositApiServiceImpl @Inject constructor(
    private val openDepositWebService: OpenDepositWebService,
) : BaseRetrofitRequest(), OpenDepositApiService {

    override suspend fun openDepositWithoutInterest(
        depositType: String,
        currency: String,
    ): OpenDepositResponseApiEntity {
        // The caller's deposit type is sent as depositType, and the amount is always the string
        // "0" for this call.
        val request = OpenDepositWithoutInterestRequestApiEntity(
            depositType = depositType,
            currency = currency,
            amount = "0",
        )
        // getHeaders() is called again on each request, and this class keeps no cached copy of the
        // headers.
        return openDepositWebService.openDepositWithoutInterest(
            getHeaders(),
            request,
        )
    }

    override suspend fun openDepositWithInterest(
        depositType: String,
        currency: String,
    ): OpenDepositResponseApiEntity {
        // Built the same way as the interest-free request, also with an initialBalance of "0".
        val request = OpenDepositWithInterestRequestApiEntity(
            depositType = depositType,
            currency = currency,
            initialBalance = "0",
        )
        // This uses a different request type and web-service method from the interest-free call,
        // although the caller's arguments are the same.
        return openDepositWebService.openDepositWithInterest(
            getHeaders(),
            request,
        )
    }

    /**
     * The config call has no request body, so it sends only the headers.
     */
    override suspend fun getOpenDepositConfig(): OpenDepositConfigResponseApiEntity =
        openDepositWebService.getOpenDepositConfig(getHeaders())

    /**
     * Returns mobileBank unconditionally to BaseRetrofitRequest, whichever deposit call is being
     * made.
     */
    override fun getServiceType(): ServiceKind {
        return ServiceKind.mobileBank
    }
}
