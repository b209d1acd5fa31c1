package app.deposit

import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import deposit.repository.DepositRepository
import solderex.UpdateOrderError as DepositParams
import app.deposit.DispatchingStateHandler as DepositResultMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import mobile.banking.util.AppUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * Both repositories share one type; the caller's user kind decides which one answers each request.
 */
class DepositUseCases constructor(
    val bankUserRepository: DepositRepository,
    val paymentUserRepository: DepositRepository,
) {

    /** The logged-in (payment user) repository, as CydeRexFlowCollector names it. */
    val sessionRepository: DepositRepository get() = paymentUserRepository

    /** The logged-out (bank user) repository, as CydeRexFlowCollector names it. */
    val defaultRepository: DepositRepository get() = bankUserRepository

    /** The reorder's fallback when no new order can be derived (collectDestinationSelection): the error state of [params]. */
    suspend fun errorResult(params: DepositParams): Any? =
        DepositResultMapper(
            GenericErrorResponse(ErrorResponseDomainEntity()),
            params,
            0
        ).map()

    /** The list's reorder: the dragged deposit's new order is worked out and saved (collectDestinationSelection). */
    operator fun invoke(params: DepositParams): Flow<Any?> = flow {
        collectDestinationSelection(this, this@DepositUseCases, params)
    }

    @Suppress("UNCHECKED_CAST")
    fun observeDeposit(request: CydeRexDomainEntity): Flow<SealedMarker> = flow {
        // The repository is picked on each collection, so a change in AppUtils.isLoggedIn() between
        // collections takes effect on the next one.
        val repository = if (AppUtils.isLoggedIn()) paymentUserRepository else bankUserRepository
        emitAll(repository.observeDeposit(request) as Flow<SealedMarker>)
    }

    /** A stored deposit written again through the current user kind's repository (MelriLorCollector's update step). */
    @Suppress("UNCHECKED_CAST")
    fun fetch(deposit: CydeRexDomainEntity): Flow<SealedMarker> = flow {
        val repository = if (AppUtils.isLoggedIn()) paymentUserRepository else bankUserRepository
        emitAll(repository.updateDeposit(deposit) as Flow<SealedMarker>)
    }

    /** The stored deposit entries of the current user kind (the deposit alias chain's list step). */
    @Suppress("UNCHECKED_CAST")
    fun observeStoredCards(): Flow<SealedMarker> = flow {
        val repository = if (AppUtils.isLoggedIn()) paymentUserRepository else bankUserRepository
        emitAll(repository.observeAll() as Flow<SealedMarker>)
    }
}
