/*
 * Sends the telreVan list request, with the remote source's headers, through its API data source
 * inside safeApiCall on the IO dispatcher, and returns whatever result safeApiCall produces.
 */
package deposit.invoicelist

import app.deposit6.DepositRemoteSource
import transfersource.TransferDataSource as DepositInvoiceApi
import kotlinx.coroutines.Dispatchers
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity

class TelreVanListFetch(
    private val repository: DepositRemoteSource,
    private val request: TelreVanListRequestDomainEntity
) {
    suspend fun invoke(): Any? {
        val apiImpl = repository.apiDataSource as DepositInvoiceApi
        val builder = repository.getHeaders()
        return safeApiCall(Dispatchers.IO) { apiImpl.api.telreVanListService(builder, request) }
    }
}
