package deposit.invoicelist

import app.deposit6.DepositRemoteSource
import invoiceapi.DepositInvoiceApi
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity

class TelreVanListFetch(
    private val repository: DepositRemoteSource,
    private val request: TelreVanListRequestDomainEntity
) {
    suspend fun invoke(): Any? {
        // The cast throws ClassCastException if the API source is of any other type.
        val apiImpl = repository.apiDataSource as DepositInvoiceApi
        val builder = repository.buildParams()
        return apiImpl.api.fetchInvoiceList(builder, request)
    }
}
