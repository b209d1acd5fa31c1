/*
 * Contract for fetching a deposit statement list: a suspend call that takes request headers and a
 * domain request and returns a domain response.
 */
package mobile.banking.data.invoice.deposit.api.abstraction

import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity

interface TelreVanService {
    suspend fun telreVanListService(
        headers: Map<String, String>,
        request: TelreVanListRequestDomainEntity
    ): TelreVanListResponseDomainEntity
}
