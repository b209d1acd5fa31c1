package cyderex.data

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess as isKeyValid
import kotlinx.coroutines.withContext
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.notebook.CydeRexDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

/**
 * Flow function that passes destination deposit entities to the repository.
 *
 * Runs the deposit names task through [safeApiCall]; only when its result is valid,
 * the deposit IDs task runs as well and the entities are removed from [WalletState.secondList].
 * The flow emits:
 *
 * 1. [LoadingMarker] to indicate loading in progress
 * 2. The [SealedMarker] result from the deposit names task
 *
 * Both tasks run on the [CydeRexRepositoryImpl.transactionRunner] dispatcher.
 *
 * @param entities The list of destination deposit domain entities to pass on.
 */
internal suspend fun fetchDepositsFlow(
    collector: FlowCollector<SealedMarker>,
    repository: CydeRexRepositoryImpl,
    entities: ArrayList<CydeRexDomainEntity>,
) {
    val dispatcher = repository.transactionRunner
    collector.emit(LoadingMarker)

    val namesResult =
        safeApiCall(dispatcher) {
            syncDepositNamesJob(repository, entities)
        }

    // Local ids are deleted only after the remote names job returned a valid result, so a failed
    // or timed-out remote call leaves local rows and the shared list untouched.
    if (namesResult.isKeyValid()) {
        withContext(dispatcher) {
            syncDepositIdsJob(repository, entities)
        }

        WalletState.secondList?.removeAll(entities)
    }
    // The names result is what collectors get, and the ids job result is discarded.
    collector.emit(namesResult)
}
