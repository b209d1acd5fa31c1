package mobile.banking.data.transfer.common.ceiling.api.abstraction

import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity

/**
 * The transfer ceiling call as TransferCeilingRepositoryImpl makes it: domain request in, domain
 * response out.
 */
interface TransferCeilingApiService {
    suspend fun fetchTransactionCeiling(
        request: TransferTransactionCeilingRequestDomainEntity
    ): TransferTransactionCeilingResponseDomainEntity
}
