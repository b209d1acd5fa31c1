package mobile.banking.data.invoice.deposit.api.abstraction

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListRequestDomainEntity
import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity

/**
 * Callers pass the headers map explicitly; this contract adds none of its own.
 */
interface TelreVanService {
    suspend fun telreVanListService(
        headers: Map<String, String>,
        request: DepositInvoiceListRequestDomainEntity
    ): DepositInvoiceListResponseDomainEntity
}
