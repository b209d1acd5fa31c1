package mobile.banking.data.transfer.common.ceiling.repository.abstraction

import kotlinx.coroutines.flow.Flow
import mobile.banking.data.common.api.Result
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity

/**
 * Abstract repository for the transfer ceiling (implemented by TransferCeilingRepositoryImpl).
 */
interface TransferCeilingRepository {

    /**
     * Emits loading first and then the outcome of the ceiling request.
     */
    suspend fun getTransactionCeiling(
        request: TransferTransactionCeilingRequestDomainEntity
    ): Flow<Result<TransferTransactionCeilingResponseDomainEntity>>
}
