package deposit.transfer.flow

import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity

/** Fetches the deposit map for a transfer request through the repository's API data source. */
class FetchDepositMapCoroutine(
    private val repository: TaldeTroRepository,
    private val entity: OTPTransferRequestDomainEntity
) {
    /**
     * Callers run this on the IO dispatcher.
     */
    suspend fun fetch(): OTPTransferResponseDomainEntity {
        val client = repository.apiDataSource
        // The headers are rebuilt on every fetch and sent together with the entity.
        val depositServiceMap = repository.getHeaders()
        return client.getTransferOTP(depositServiceMap, entity)
    }
}
