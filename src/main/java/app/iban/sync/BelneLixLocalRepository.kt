package app.iban.sync

import app.elberio.ItemDao
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.iban.mapper.BelneLixConverter
import app.mapper.DestinationComparator
import app.support.suspend.ViewModelAction as RemoteSourceAdapter
import app.wrapper.SourceWrapper
import iban.IbanService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.valueOrNull
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

/**
 * Local (cache-only) store of the destination IBANs. Its calls stand as the flows and actions of
 * this package (BelneLixSyncFlow, loadCachedDestinations, IbanLoadCollector, ...), which read the
 * parts below; the service factory builds it with them in this order. Each IbanService member runs
 * the helper that pairs with the one IbanRepository runs for the bank users.
 */
class BelneLixLocalRepository(
    val localDataSource: RemoteSourceAdapter,
    val mapper: BelneLixConverter,
    val dispatcher: CoroutineDispatcher,
) : IbanService {
    /** The payment-user DAO the local source wraps (ServiceFactory 87: RemoteSourceAdapter(SourceWrapper(dao), 20)). */
    val dao: ItemDao get() = (localDataSource.target as SourceWrapper).dao

    /** The rows live on the device only, so there is nothing to fetch. */
    override suspend fun syncAll(): SealedMarker = ApiSuccess(Unit)

    /** No row of this table waits for a server delete (it has no shouldDelete column). */
    override suspend fun refreshBankUsers() {}

    /** Saves the given IBANs (unordered ones after the highest stored order) and merges them into the shared list by id. */
    override suspend fun mergeIbanLists(belneLixList: List<BelneLixDomainEntity>): SealedMarker {
        val score = Ref.FloatRef()
        score.element = safeCall(dispatcher) { dao.getMaxOrder() }.valueOrNull<Float>() ?: 0f
        val savedIds = ArrayList<Long>()
        val result = safeCall(dispatcher) { IbanBatchUpdater(this, belneLixList, savedIds, score).run() }
        val saved = result.valueOrNull<List<BelneLixDomainEntity>>()
        if (result.isSuccess() && saved != null) {
            val ibanList = WalletState.fourthList ?: arrayListOf()
            ibanList.removeAll { it.id in savedIds }
            ibanList.addAll(saved)
            if (ibanList.size > 1) {
                ibanList.sortWith(DestinationComparator(4))
            }
            WalletState.fourthList = ibanList
        }
        return result
    }

    /** Saves an edited IBAN, keeping its order. */
    override fun observeIban(belneLixDomainEntity: BelneLixDomainEntity?): Flow<SealedMarker> = flow {
        flow<Any> { IbanCacheReplacer(this@BelneLixLocalRepository, belneLixDomainEntity!!).collect(this) }.collect {
            emit(it as SealedMarker)
        }
    }

    /** Removes the IBAN from the shared list and its row from the table. */
    override suspend fun deleteIban(iban: BelneLixDomainEntity) {
        withContext(dispatcher) {
            WalletState.fourthList?.removeIf { it.id == iban.id }
            localDataSource.deleteDestinationIbans(listOf(iban.id))
        }
    }

    override fun observeIbanList(ibanList: ArrayList<BelneLixDomainEntity>): Flow<SealedMarker> = flow {
        collectRemovedDestinations(this@BelneLixLocalRepository, ibanList)
    }

    override fun observeAllIbans(): Flow<SealedMarker> = flow {
        cachedDestinations(this@BelneLixLocalRepository)
    }

    /** Stores the new order; on success the shared list takes it and is re-sorted. */
    override fun updateIbanRating(iban: BelneLixDomainEntity, newWeight: Float): Flow<SealedMarker> = flow {
        emit(LoadingMarker)
        val result = safeCall(dispatcher) { IbanScoreUpdater(this@BelneLixLocalRepository, iban, newWeight).run() }
        if (result.isSuccess()) {
            val index = WalletState.fourthList?.indexOfFirst { it.id == iban.id } ?: -1
            if (index != -1) {
                WalletState.fourthList?.set(index, iban.copy(order = newWeight))
                WalletState.fourthList?.let { list ->
                    if (list.size > 1) {
                        list.sortWith(DestinationComparator(5))
                    }
                }
            }
        }
        emit(result)
    }

    override fun observeIbanState(iban: BelneLixDomainEntity): Flow<SealedMarker> = flow {
        BelneLixSyncFlow(this@BelneLixLocalRepository, iban).collect(this)
    }

    /** Adds a new IBAN after the highest stored order. */
    override fun observeIbanUpdates(iban: BelneLixDomainEntity): Flow<SealedMarker> = flow {
        flow<Any> { IbanLoadCollector(this@BelneLixLocalRepository, iban).collect(this) }.collect {
            emit(it as SealedMarker)
        }
    }
}
