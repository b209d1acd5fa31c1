package app.cyderex

import app.cachesource.CacheSourceAdapter
import app.deposit.SortComparator
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.local.LocalDaoSource
import cyderex.data.CydeRexCacheRepository
import cyderex.data.CydeRexFlowListContinuation
import cyderex.data.CydeRexListDeleteContinuation
import cyderex.data.clearDepositsCacheJob
import cyderex.data.collectMelriLor
import cyderex.data.emitCachedDepositsFlow
import cyderex.data.refreshDepositsFlow
import cyderex.data.updateDepositList
import deposit.mapper.DepositEntityMapper
import deposit.repository.DepositRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.database.AppDatabase
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.valueOrNull
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

/**
 * The destination deposits of the payment user, kept on the device only
 * (destination_deposit_payment_user_entity); ServiceFactory 79 builds it. The steps are the cache jobs of
 * cyderex.data over [store]; the bank-user twin is cyderex.data.CydeRexRepositoryImpl, which also calls the server.
 */
class CydeRexPaymentRepositoryImpl(
    val cacheSource: CacheSourceAdapter,
    val entityMapper: DepositEntityMapper,
    val dispatcher: CoroutineDispatcher,
) : DepositRepository {

    private val dao get() = (cacheSource.delegate as LocalDaoSource).dao

    /** The cache jobs' view of this repository: the DAO's database, the mapper and the dispatcher. */
    val store: CydeRexCacheRepository by lazy {
        CydeRexCacheRepository(dao.database as AppDatabase, entityMapper, dispatcher)
    }

    /** The cached list, else the stored rows (which fill the cache). */
    override fun observeAll(): Flow<SealedMarker> = flow { emitCachedDepositsFlow(this, store) }

    /** A new saved deposit, ordered after the highest stored one, appended to the cached list. */
    override fun getMelriLor(deposit: CydeRexDomainEntity): Flow<SealedMarker> = flow { collectMelriLor(store, deposit) }

    /** Deletes one stored deposit (the notebook's single delete, as its callers use it); local only. */
    override fun observeDeposit(deposit: CydeRexDomainEntity): Flow<SealedMarker> =
        flow { store.CydeRexFlowListContinuation(deposit, this) }

    /** A stored deposit written again (its order kept), replacing its cached entry. */
    override fun updateDeposit(deposit: CydeRexDomainEntity): Flow<SealedMarker> = flow { updateDepositList(store, deposit) }

    /** Deletes the listed deposits by id and drops them from the cached list. */
    override fun observeDepositList(deposits: ArrayList<CydeRexDomainEntity>): Flow<SealedMarker> =
        flow { refreshDepositsFlow(this, store, deposits) }

    /** Writes a deposit's new order, then patches and re-sorts the cached list (as the bank-user twin). */
    override fun observeDepositBalance(deposit: CydeRexDomainEntity, order: Float): Flow<SealedMarker> =
        flow {
            emit(LoadingMarker)
            val updateOp = safeCall(dispatcher) { dao.updateOrder(deposit.id, order) }
            if (updateOp.isSuccess) {
                val list = WalletState.secondList
                val idx = list?.indexOfFirst { it.id == deposit.id } ?: -1
                if (list != null && idx != -1) {
                    list[idx] = deposit.copy(order = order)
                    if (list.size > 1) list.sortWith(SortComparator(11))
                }
            }
            emit(updateOp)
        }

    /** Nothing to load from a server. */
    override suspend fun loadDestinations(): SealedMarker = ApiSuccess(Unit)

    /** Deletes every stored deposit of the payment user. */
    override suspend fun clearDeposits() {
        safeCall(dispatcher) { clearDepositsCacheJob(store) }
    }

    override suspend fun removeDeposit(deposit: CydeRexDomainEntity): SealedMarker =
        safeCall(dispatcher) {
            WalletState.secondList?.removeIf { it.id == deposit.id }
            store.CydeRexListDeleteContinuation(deposit)
        }

    /**
     * Stores the deposits; those without an order follow the highest stored order in input order, as the
     * bank-user twin's saveDeposits. The cached list takes the stored rows.
     */
    override suspend fun saveDeposits(deposits: List<CydeRexDomainEntity>): SealedMarker {
        var runningOrder = (safeCall(dispatcher) { store.fetchCachedDeposits() }.valueOrNull as Float?) ?: 0f
        val insertOp = safeCall(dispatcher) {
            val entities = deposits.map { deposit ->
                val ordered = if (deposit.order == null) {
                    runningOrder += 1f
                    deposit.copy(order = runningOrder)
                } else {
                    deposit
                }
                entityMapper.toEntity(ordered)
            }
            dao.upsertPaymentUsers(ArrayList(entities))?.map { entityMapper.toDomainEntity(it) }
        }
        val saved = insertOp.valueOrNull as List<CydeRexDomainEntity>?
        if (!insertOp.isSuccess || saved == null) return insertOp
        val savedIds = saved.map { it.id }.toSet()
        val combined = WalletState.secondList ?: mutableListOf()
        combined.removeAll { it.id in savedIds }
        combined.addAll(saved)
        if (combined.size > 1) combined.sortWith(SortComparator(10))
        WalletState.secondList = combined
        return insertOp
    }
}
