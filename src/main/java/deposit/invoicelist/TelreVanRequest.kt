/*
 * Validates a telreVan list request with the remote source's zone data source, cast to
 * TelreVanListValidator, and returns the raw result untyped.
 */
package deposit.invoicelist

import app.deposit6.DepositRemoteSource
import app.deposit.validation3.TelreVanListValidator
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity

class TelreVanRequest(
    private val repository: DepositRemoteSource,
    private val request: TelreVanListRequestDomainEntity
) {
    suspend fun invoke(): Any? {
        return (repository.zoneDataSource as TelreVanListValidator)
            .validate(request)
    }
}
