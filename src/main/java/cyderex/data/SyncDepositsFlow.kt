package cyderex.data

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess as isKeyValid
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as safeError
import kotlinx.coroutines.withContext
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.deposit.SortComparator
import wallet.state.WalletState

/**
 * Fetches destination deposit entities, using the cached list when available.
 *
 * If [WalletState.secondList] is set, it is emitted and nothing else is done. Otherwise
 * [LoadingMarker] is emitted and [mapDepositEntitiesJob] runs inside [safeApiCall]
 * under [CydeRexRepositoryImpl.transactionRunner]; its entities are then matched
 * against the rows loaded by [loadDepositNamesJob].
 *
 * Matched entities take the id and order of their row; entities whose row is marked shouldDelete are
 * removed, and entities without a row are removed and passed to
 * [CydeRexRepositoryImpl.saveDeposits]. The sorted list is stored in
 * [WalletState.secondList] and emitted as [ApiSuccess]; failures are emitted as error markers.
 */
internal suspend fun syncDepositsFlow(
    collector: FlowCollector<SealedMarker>,
    repository: CydeRexRepositoryImpl,
) {
    val dispatcher = repository.transactionRunner
    val cachedData = WalletState.secondList

    // A non-null list, even an empty one, skips the remote and local reads entirely.
    if (cachedData != null) {
        collector.emit(ApiSuccess(data = cachedData))
        return
    }
    collector.emit(LoadingMarker)

    val mappedDeposits = ArrayList<CydeRexDomainEntity>()

    // Failed or missing names data falls back to an empty map, so every number counts as unknown.
    val existingNames =
        repository.existingNamesSource.loadExistingNames().dataOrNull() as Map<String, String>?
            ?: emptyMap()

    val sourceDeposits = ArrayList<CydeRexDomainEntity>()

    val sourceResult =
        safeApiCall(dispatcher) {
            mapDepositEntitiesJob(repository, mappedDeposits, existingNames)
        }

    // Local rows are read only after the remote step succeeds, and its marker is emitted
    // unchanged.
    if (!sourceResult.isKeyValid()) {
        collector.emit(sourceResult)
        return
    }

    val cachedResult =
        safeCall(dispatcher) {
            loadDepositNamesJob(repository)
        }

    if (!cachedResult.isKeyValid()) {
        // A failed local read becomes a generic error, using an empty error entity when none is
        // available.
        collector.emit(
            GenericErrorResponse(errorResponseEntity = cachedResult.safeError() ?: ErrorResponseDomainEntity()),
        )
        return
    }

    // Rows are keyed by MBS id, and with duplicate ids the last row wins. Null data marks every
    // entity missing.
    val depositBySourceNumber =
        (cachedResult.dataOrNull() as List<DestinationDepositEntity>?)
            ?.associateBy { it.mbsId }

    val missingDeposits = ArrayList<CydeRexDomainEntity>()

    mappedDeposits.forEachIndexed { index, cachedDeposit ->
        if (depositBySourceNumber != null && depositBySourceNumber.containsKey(cachedDeposit.mbsId)) {
            val sourceDeposit = depositBySourceNumber[cachedDeposit.mbsId]
            val priority = depositBySourceNumber[cachedDeposit.mbsId]?.order
            // Replacing by index keeps the list size fixed during iteration.
            mappedDeposits[index] =
                cachedDeposit.copy(id = sourceDeposit!!.id, order = priority)

            if (sourceDeposit.shouldDelete) {
                sourceDeposits.add(mappedDeposits[index])
            }
        } else {
            // Entities with no local row leave the result and are saved afterwards.
            missingDeposits.add(cachedDeposit)
        }
    }

    mappedDeposits.removeAll(missingDeposits.toSet())
    mappedDeposits.removeAll(sourceDeposits.toSet())
    mappedDeposits.sortWith(SortComparator(9))

    WalletState.secondList = mappedDeposits
    // Saving runs only when something was missing, after the shared list is set.
    if (missingDeposits.isNotEmpty()) {
        repository.saveDeposits(missingDeposits)
    }
    collector.emit(
        ApiSuccess(
            data = WalletState.secondList,
        ),
    )
}
