/*
 * Fetches a transfer transaction ceiling through an injected API service and exposes it as a cold
 * Flow of Result. The flow emits Loading first, then the single outcome returned by
 * safeApiDataSourceCall, which is given the IO dispatcher.
 */
package mobile.banking.data.transfer.common.ceiling.repository.implementation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.transfer.common.ceiling.api.abstraction.TransferCeilingApiService
import mobile.banking.data.transfer.common.ceiling.mappers.TransferTransactionCeilingRequestMapper
import mobile.banking.data.transfer.common.ceiling.mappers.TransferTransactionCeilingResponseMapper
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity
import mobile.banking.data.transfer.common.ceiling.repository.abstraction.TransferCeilingRepository
import mobile.banking.data.util.safeApiDataSourceCall

/**
 * Dependencies arrive by constructor injection, and the IoDispatcher qualifier selects which
 * CoroutineDispatcher is passed in.
 */
class TransferCeilingRepositoryImpl @Inject constructor(
    private val transferCeilingApiService: TransferCeilingApiService,
    private val transferTransactionCeilingRequestMapper: TransferTransactionCeilingRequestMapper,
    private val transferTransactionCeilingResponseMapper: TransferTransactionCeilingResponseMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : TransferCeilingRepository {

    /**
     * Get user transaction ceiling
     *
     * @param request Transaction ceiling request parameters
     * @return Flow of Result containing the transaction ceiling response
     */
    override suspend fun getTransactionCeiling(request: TransferTransactionCeilingRequestDomainEntity): Flow<Result<TransferTransactionCeilingResponseDomainEntity>> {
        // The flow is cold, so no request is sent until a collector subscribes, and each new
        // collection sends it again.
        return flow {
            // Loading is emitted before the call, so a collector sees it while the request is
            // pending.
            emit(Result.Loading)

            // The request entity goes to the service as is, and the returned value is emitted
            // below as this flow's Result.
            val result = safeApiDataSourceCall(ioDispatcher) {
                transferCeilingApiService.fetchTransactionCeiling(request)
            }

            // Only this one outcome follows Loading, so each collection receives exactly two
            // values and then the flow completes.
            emit(result)
        }
    }
}
