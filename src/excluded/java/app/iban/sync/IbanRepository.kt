package app.iban.sync

import app.iban.mapper.BelneLixMapper
import app.mapper.DestinationComparator
import mobile.banking.databinding.DelegatingCallback
import iban.IbanService
import app.flow4.ItemDeleteCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import common.dispatch.GenericHandler
import mobile.core.model.notebook.BelneLixDomainEntity
import predicates.EntryFilter
import predicates.ItemPredicate
import mobile.banking.data.notebook.destinationiban.api.mapper.BelneLixListResponseApiMapper
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

class IbanRepository(val database: GenericHandler,
                     bankUserStore: DelegatingCallback,
                     val belneLixBankUserCacheMapper: BelneLixMapper,
                     val belneLixListResponseApiMapper: BelneLixListResponseApiMapper,
                     val dispatcher: CoroutineDispatcher) : IbanService {

    val cacheDataSource: DelegatingCallback = bankUserStore
    override suspend fun syncAll(): SealedMarker {
        // Reports success without doing any work.
        return ApiSuccess(Unit)
    }

    override suspend fun refreshBankUsers() {
        val result = withContext(dispatcher) {
            // The task result supplies the list that is saved next; a failed or empty result ends
            // the refresh with nothing saved.
            DeleteAllIbansTask(this@IbanRepository).invoke()
        }
        val bankUsers = result.getOrNull()
        if(bankUsers.isNullOrEmpty()){
            return
        }
        val saveResult = withContext(dispatcher) {
            IbanListSaver(this@IbanRepository,bankUsers).invoke()
        }
        // The second save step runs only after IbanListSaver succeeds, so a failure there leaves
        // that step undone.
        if(saveResult.isSuccess()) {
            withContext(dispatcher) {
                SaveAllIbansCall(this@IbanRepository,bankUsers).invoke()
            }
        }
    }

    /**
     * Saves the given list and copies the stored ids and orders back into the shared list.
     */
    override suspend fun mergeIbanLists(
        belneLixList: List<BelneLixDomainEntity>
    ): SealedMarker {
        var recentWeight = 0f
        val rate = fetchRate()
        // A failed load of the rate falls back to a weight of 0.
        recentWeight = rate ?: 0f
        val cacheEntities = ArrayList<BelneLixDomainEntity>()
        val mergedResult = withContext(dispatcher) {
            SaveIbansInTransaction(this@IbanRepository,belneLixList,cacheEntities,recentWeight).invoke()
        }
        if(mergedResult.isSuccess() && mergedResult.getOrNull()!=null){
            // Keyed by mbsId; if two saved entries share an mbsId, the later one wins.
            val cacheHashMap = mergedResult.getOrNull()!!.associateBy { it.mbsId }
            val cachedList = arrayListOf<BelneLixDomainEntity>()
            belneLixList.forEachIndexed { index, belneLix ->
                var destIban = belneLix
                val hashKey = destIban.mbsId
                // Items the save did not return keep their incoming id and order unchanged.
                if (cacheHashMap.contains(hashKey)) {
                    val bankUserId = cacheHashMap.get(hashKey)!!.id
                    destIban = destIban.copy(id = bankUserId, order = cacheHashMap.get(hashKey)?.order)
                }
                cachedList.add(destIban)
            }
            // Merges into the shared wallet list in place: a missing list is replaced by a new
            // one, which is assigned back to WalletState afterwards.
            val ibanList = WalletState.fourthList ?: arrayListOf()
            // Drops the entries matched against cacheEntities, which SaveIbansInTransaction fills
            // during the save, so the merged items are not added twice.
            ibanList.removeAll(EntryFilter(cacheEntities, 4))
            ibanList.addAll(cachedList)
            // Lists with fewer than two items are already in order, so sorting is skipped.
            if (ibanList.size > 1) {
                ibanList.sortWith(DestinationComparator(8))
            }
            WalletState.fourthList = ibanList
        }
        return mergedResult
    }

    override fun observeIban(belneLixDomainEntity: BelneLixDomainEntity?): Flow<SealedMarker> =
        flow {
            SaveIbanFlow(belneLixDomainEntity,this@IbanRepository).invoke().collect {
                emit(it)
            }
        }

    override suspend fun deleteIban(iban: BelneLixDomainEntity) {
        withContext(dispatcher) {
            // The shared list is updated before the database row is deleted, and both steps run on
            // the dispatcher.
            WalletState.fourthList?.removeIf(ItemPredicate(ItemDeleteCallback(iban,13), 2))
            database.ibanUserDao().deleteIban(iban.id)
        }
    }

    override fun observeIbanList(ibanList: ArrayList<BelneLixDomainEntity>): Flow<SealedMarker> =
        flow {
            remoteDeleteDestinations(this@IbanRepository, ibanList)
        }

    override fun observeAllIbans(): Flow<SealedMarker> = flow {
        syncDestinations(this@IbanRepository)
    }

    /**
     * Stores the new order of an Iban; on success the shared list is updated and re-sorted.
     * Emits a loading marker first, then the result.
     */
    override fun updateIbanRating(
        iban: BelneLixDomainEntity,
        newWeight: Float
    ): Flow<SealedMarker> = flow {
        emit(LoadingMarker)
        val result = withContext(dispatcher) {
            UpdateIbanWeightTask(this@IbanRepository,iban,newWeight).invoke()
        }
        if(result.isSuccess()){
            // Matches by id rather than mbsId; -1 covers both a missing shared list and an Iban
            // that is not in it.
            val index = WalletState.fourthList?.indexOfFirst { it.id == iban.id } ?: -1
            if(index!=-1) {
                // Only the shared copy gets the new weight; the passed-in iban object is left
                // unchanged.
                WalletState.fourthList?.set(index, iban.copy(order = newWeight))
                WalletState.fourthList?.let { list ->
                    if (list.size > 1) {
                        list.sortWith(DestinationComparator(9))
                    }
                }
            }
        }
        // The result is emitted whether or not it succeeded; the shared list changes only on
        // success.
        emit(result)
    }


    override fun observeIbanState(iban: BelneLixDomainEntity): Flow<SealedMarker> = flow {
        BelneLixSyncCollector(this@IbanRepository, iban).collect(this)
    }

    override fun observeIbanUpdates(iban: BelneLixDomainEntity): Flow<SealedMarker> = flow {
        flow<Any> { IbanSyncFlow(iban, this@IbanRepository).run(this) }.collect {
            emit(it as SealedMarker)
        }
    }

    /**
     * Returns the loaded value, or null when loading failed.
     */
    suspend fun fetchRate() :Float?{
        val result = withContext(dispatcher){
            CloseableRegistry(this@IbanRepository).invoke()
        }
        // Any failure of the load comes back as null instead of being thrown.
        return result.getOrNull()
    }
}
