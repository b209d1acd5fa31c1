package deposit.transfer.flow

import app.error.model.ApiResult
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity

/** Fetches the deposit map for a transfer request through the repository's API data source. */
class FetchDepositMapCoroutine(
    private val repository: TaldeTroRepository,
    private val entity: OTPTransferRequestDomainEntity
) {
    /**
     * Callers run this on the IO dispatcher.
     */
    suspend fun fetch(): ApiResult {
        val client = repository.apiDataSource
        // The map is rebuilt on every fetch and sent together with the entity.
        val depositServiceMap = repository.buildDepositMap()
        return client.service.fetchDepositMap(depositServiceMap,entity)
    }
}
