/*
 * Keeps a local database of IBAN entries in step with a shared in-memory list in
 * WalletState.fourthList. Each write goes through the DAO reached by casting database.target to
 * DataSourceAdapter, wrapped in safeCall or safeApiCall on the injected dispatcher. Only a
 * successful write is copied into the shared list, which is then re-sorted with
 * DestinationComparator. Several flows pass the repository itself to helper flows and collectors
 * that do the work. Calls that read WalletState.currentToken throw a RuntimeException inside their
 * safe-call block when no token is set.
 */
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
import app.datasource.DataSourceAdapter
import app.iban.cache.BelneLixBankUserCacheEntity
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.valueOrNull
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
        return ApiSuccess(Unit)
    }

    /**
     * Pushes rows marked for deletion through IbanListSaver and deletes them locally by id only if
     * that push succeeds, so after a failed push they stay marked and are loaded again on the next
     * call.
     */
    override suspend fun refreshBankUsers() {
        val result = safeCall(dispatcher) {
            (database.target as DataSourceAdapter).dao.getMarkedForDeletion(WalletState.currentToken ?: throw RuntimeException())
        }
        val bankUsers = result.valueOrNull<List<BelneLixBankUserCacheEntity>>()
        // valueOrNull gives null when the query fails, so a failed load and an empty result both
        // end the call here.
        if(bankUsers.isNullOrEmpty()){
            return
        }
        val saveResult = safeApiCall(dispatcher) {
            IbanListSaver(this@IbanRepository,bankUsers).run()
        }
        if(saveResult.isSuccess()) {
            safeCall(dispatcher) {
                database.deleteByIds(bankUsers.map { it.id })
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
        // New orders continue from the highest stored order, or from 0f when none is loaded; for
        // example, with a max of 5 and input [A(order 2), B(null), C(null)], A keeps 2, B gets 6
        // and C gets 7.
        recentWeight = rate ?: 0f
        val cacheEntities = ArrayList<BelneLixDomainEntity>()
        val mergedResult = safeCall(dispatcher) {
            // IBANs without an order go after the highest stored one, in list order.
            val rows = belneLixList.map { iban ->
                cacheEntities.add(iban)
                belneLixBankUserCacheMapper.toTransferEntity(if (iban.order != null) iban else iban.copy(order = ++recentWeight))
            }
            (database.target as DataSourceAdapter).dao.upsertUsers(rows)?.map { belneLixBankUserCacheMapper.toDomainEntity(it) }
        }
        if(mergedResult.isSuccess() && mergedResult.valueOrNull!=null){
            // Indexes the upserted rows by mbsId; if two rows share an mbsId, associateBy keeps
            // the last one.
            val cacheHashMap = mergedResult.valueOrNull<List<BelneLixDomainEntity>>()!!.associateBy { it.mbsId }
            val cachedList = arrayListOf<BelneLixDomainEntity>()
            // Keeps the input order and takes id and order from the stored row with the same
            // mbsId; entries with no stored match are added unchanged.
            belneLixList.forEachIndexed { index, belneLix ->
                var destIban = belneLix
                val hashKey = destIban.mbsId
                if (cacheHashMap.contains(hashKey)) {
                    val bankUserId = cacheHashMap.get(hashKey)!!.id
                    destIban = destIban.copy(id = bankUserId, order = cacheHashMap.get(hashKey)?.order)
                }
                cachedList.add(destIban)
            }
            val ibanList = WalletState.fourthList ?: arrayListOf()
            // Drops the entries matched against cacheEntities, which the save above fills
            // during the save, so the merged items are not added twice.
            ibanList.removeAll { entry -> cacheEntities.any { it.id == entry.id } }
            ibanList.addAll(cachedList)
            if (ibanList.size > 1) {
                ibanList.sortWith(DestinationComparator(8))
            }
            WalletState.fourthList = ibanList
        }
        // The upsert result is returned either way; on failure or a null result
        // WalletState.fourthList is left as it was.
        return mergedResult
    }

    override fun observeIban(belneLixDomainEntity: BelneLixDomainEntity?): Flow<SealedMarker> =
        flow {
            SaveIbanFlow(belneLixDomainEntity,this@IbanRepository).invoke().collect {
                emit(it)
            }
        }

    /**
     * The shared list is changed before the row is deleted, and nothing here is wrapped in
     * safeCall, so a DAO exception reaches the caller.
     */
    override suspend fun deleteIban(iban: BelneLixDomainEntity) {
        withContext(dispatcher) {
            WalletState.fourthList?.removeIf { ItemDeleteCallback(iban,13)(it) == true }
            (database.target as DataSourceAdapter).dao.deleteIban(iban.id)
        }
    }

    /**
     * The work runs only when the returned flow is collected, and again on every collection.
     */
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
        val result = safeCall(dispatcher) {
            (database.target as DataSourceAdapter).dao.updateOrder(iban.id, newWeight)
        }
        if(result.isSuccess()){
            // -1 covers both a null shared list and a missing id; the stored order is then updated
            // but the shared list is not touched.
            val index = WalletState.fourthList?.indexOfFirst { it.id == iban.id } ?: -1
            if(index!=-1) {
                // The entry is replaced with a copy of the passed iban carrying newWeight, not
                // with a fresh read of the stored row.
                WalletState.fourthList?.set(index, iban.copy(order = newWeight))
                WalletState.fourthList?.let { list ->
                    if (list.size > 1) {
                        list.sortWith(DestinationComparator(9))
                    }
                }
            }
        }
        emit(result)
    }


    override fun observeIbanState(iban: BelneLixDomainEntity): Flow<SealedMarker> = flow {
        BelneLixSyncCollector(this@IbanRepository, iban).collect(this)
    }

    override fun observeIbanUpdates(iban: BelneLixDomainEntity): Flow<SealedMarker> = flow {
        // Each value from the inner flow is cast to SealedMarker, so any other type emitted by
        // IbanSyncFlow throws ClassCastException.
        flow<Any> { IbanSyncFlow(iban, this@IbanRepository).run(this) }.collect {
            emit(it as SealedMarker)
        }
    }

    /**
     * Returns the loaded value, or null when loading failed.
     */
    suspend fun fetchRate() :Float?{
        // Reads the highest stored order for the current token, which mergeIbanLists uses as the
        // starting point for orders it assigns.
        val result = safeCall(dispatcher){
            (database.target as DataSourceAdapter).dao.getMaxOrder(WalletState.currentToken ?: throw RuntimeException())
        }
        return result.valueOrNull<Float>()
    }
}
