package customerdatasource

import app.customer.detail.CustomerDetailResponseApiEntity
import app.pipeline.ClientCardKeyChecker
import mobile.banking.data.customer.api.abstraction.CustomerWebService

/**
 * The customer requests, sent to the customer web service that [remote] wraps (the mobile-bank
 * service kind), with its headers; the reply comes back as received.
 */
class CustomerApiDataSource(private val remote: ClientCardKeyChecker) {

    suspend fun getCustomerDetails(): CustomerDetailResponseApiEntity =
        (remote.service as CustomerWebService).getCustomerDetails(remote.getHeaders())
}
