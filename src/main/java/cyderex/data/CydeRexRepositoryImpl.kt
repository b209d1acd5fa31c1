package cyderex.data

import app.banking.model.ProxyAdapter
import app.depositlocal.DepositLocalSource
import app.deposit.SortComparator
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.database.UpsertAdapterHolder as CardDependencies
import deposit.mapper.DepositDomainMapper
import deposit.repository.DepositRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall as runSafeCall
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.valueOrNull
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositBankUserEntity
import remote.DestinationDepositListResponseApiMapper
import wallet.state.WalletState

class CydeRexRepositoryImpl(
    val dataStore: ProxyAdapter,
    val apiService: ProxyAdapter,
    private val cydeRexBankUserCacheMapper: DepositDomainMapper,
    private val cydeRexListResponseApiMapper: DestinationDepositListResponseApiMapper,
    private val dispatcher: CardDependencies,
    val transactionRunner: CoroutineDispatcher
) : DepositRepository {
	
	override fun observeAll(): Flow<SealedMarker> =
		flow {
			syncDepositsFlow(this, this@CydeRexRepositoryImpl)
		}
	
	/** A new saved deposit: the server's notebook add, then the local store (DepositLoadFlow's loadMelriLor). */
	override fun getMelriLor(
		timeFilter: CydeRexDomainEntity
	): Flow<SealedMarker> =
		flow {
			loadMelriLor(this@CydeRexRepositoryImpl, timeFilter)
		}
	
	override fun observeDepositBalance(
		deposit: CydeRexDomainEntity,
		order: Float
	): Flow<SealedMarker> =
		flow {
			emit(LoadingMarker)
			
			val updateOp = safeCall(transactionRunner) {
				(dataStore.delegate as DepositLocalSource).dao.updateOrder(deposit.id, order)
			}
			
			if (updateOp.isSuccess) {
				// The cache is patched only after the store update succeeds, and only when it
				// already holds this deposit; otherwise it is left as it is.
				val idx = WalletState.secondList?.indexOfFirst {
					it.id == deposit.id
				}
				
				if (idx != null && idx != -1) {
					// Replace the cached entry with the deposit carrying its new order
					WalletState.secondList?.set(idx, deposit.copy(order = order))
					
					val currentList = WalletState.secondList
					// Lists of zero or one entry are already in order, so sorting is skipped.
					if (currentList != null && currentList.size > 1) {
						currentList.sortWith(SortComparator(11))
					}
				}
			}
			
			emit(updateOp)
		}
	
	/**
	 * Always succeeds without loading anything.
	 */
	override suspend fun loadDestinations(): SealedMarker {
		return ApiSuccess(Unit)
	}
	
	override suspend fun clearDeposits() {
		val clearResult = safeCall(transactionRunner) {
			(dataStore.delegate as DepositLocalSource).dao.getMarkedForDeletion(WalletState.currentToken ?: throw RuntimeException())
		}
		
		// A failed or null query ends the clear quietly, with no error passed to the caller.
		val existingMaps = clearResult.valueOrNull as List<DestinationDepositBankUserEntity>? ?: return
		if (existingMaps.isEmpty()) return
		
		val deleteOp = runSafeCall(transactionRunner) {
			apiService.deleteDestinationDeposits(ArrayList<Any?>(existingMaps.map { it.mbsId }))
		}
		
		// The local delete runs only after the server delete has succeeded.
		if (deleteOp.isSuccess) {
			safeCall(transactionRunner) {
				dataStore.deleteBankUserEntities(existingMaps.map { it.id })
			}
		}
	}
	
	override fun updateDeposit(
		timeFilter: CydeRexDomainEntity
	): Flow<SealedMarker> =
		flow {
			emit(LoadingMarker)
			// The server's notebook update (updateCydeRex) runs first; a failure is emitted as is and
			// nothing is stored locally.
			val resp = safeApiCall(transactionRunner) {
				apiService.updateSoldeRex(timeFilter)
			}
			if (resp.isSuccess) {
				val domain = timeFilter
					val op = safeCall(transactionRunner) {
						(dataStore.delegate as DepositLocalSource).dao.upsertBankUsers(
							arrayListOf(cydeRexBankUserCacheMapper.toEntity(domain))
						)
					}
					// A failed save ends the flow with the error.
					if (!op.isSuccess) {
						emit(op)
						return@flow
					}
				// The cached list takes the edited deposit, matched by mbsId as the card twin does.
				val idx = WalletState.secondList?.indexOfFirst { it.mbsId == domain.mbsId }
				if (idx != null && idx != -1) WalletState.secondList?.set(idx, domain)
			}
			emit(resp)
		}
	
	/**
	 * Deletes one saved deposit: the server's delete, then the local row (CydeRexFlowContinuation), as the
	 * callers use it (the notebook's single delete, DeleteDepositError, the alias chain's remove source).
	 */
	override fun observeDeposit(
		deposit: CydeRexDomainEntity
	): Flow<SealedMarker> =
		flow {
			CydeRexFlowContinuation(this@CydeRexRepositoryImpl, deposit)
		}
	
	/** Stores a deposit locally only (no caller yet). */
	fun addDeposit(
		deposit: CydeRexDomainEntity
	): Flow<SealedMarker> =
		flow {
			emit(LoadingMarker)
			emit(safeCall(transactionRunner) {
				(dataStore.delegate as DepositLocalSource).dao.upsertBankUsers(
					arrayListOf(cydeRexBankUserCacheMapper.toEntity(deposit))
				)
			})
		}
	
	override suspend fun removeDeposit(
		request: CydeRexDomainEntity
	): SealedMarker = safeCall(transactionRunner) {
		// Remove from local cache if present
		WalletState.secondList?.removeIf { it.mbsId == request.mbsId }
		
		// Delete from DAO
		CydeRexLookupContinuation(request)
	}
	
	override suspend fun saveDeposits(
		domains: List<CydeRexDomainEntity>
	): SealedMarker {
		val accumulatedOrder = this.fetchCachedAmount()
		// Deposits without an order are placed after the highest cached order
		var runningOrder: Float = (accumulatedOrder ?: 0f).toFloat()
		val savedIds = mutableListOf<Long>()
		
		val insertOp = safeCall(transactionRunner) {
			val itemsToInsert = domains.map { domain ->
				savedIds.add(domain.id)
				// Each unordered deposit takes the next number after the highest cached order,
				// e.g. a cached maximum of 3 gives 4, 5, 6 in input order. Deposits that already
				// have an order keep it.
				val orderedDomain = if (domain.order == null) {
					runningOrder = runningOrder + 1f
					domain.copy(order = runningOrder)
				} else {
					domain
				}
				cydeRexBankUserCacheMapper.toEntity(orderedDomain)
			}
			(dataStore.delegate as DepositLocalSource).dao.upsertBankUsers(ArrayList(itemsToInsert))?.map {
				cydeRexBankUserCacheMapper.toDomainEntity(it)
			}
		}
		
		// Return early when the insert failed or returned no data
		val newEntities = if (insertOp.isSuccess && insertOp.valueOrNull != null) {
			insertOp.valueOrNull as List<CydeRexDomainEntity>
		} else {
			return insertOp
		}
		
		// Build associative array (map by mbsId)
		val mbsIdToEntity = newEntities.associateBy { it.mbsId }
		
		// Update domains with IDs and order from inserted entities
		val updatedDomains = domains.fold(mutableListOf<CydeRexDomainEntity>()) { acc, domain ->
			acc.add(if (mbsIdToEntity.containsKey(domain.mbsId)) {
				val entity = mbsIdToEntity[domain.mbsId]!!
				domain.copy(
					id = entity.id,
					order = entity.order
				)
			} else {
				domain
			})
			acc
		}
		
		// Update the cached list
		val combined = WalletState.secondList ?: mutableListOf()
		
		// Remove the cached items of the saved deposits
		combined.removeAll { it.id in savedIds }
		
		// Add all new/updated items
		combined.addAll(updatedDomains)
		
		if (combined.size > 1) {
			combined.sortWith(SortComparator(10))
		}
		WalletState.secondList = combined
		
		return insertOp
	}
	
	suspend fun fetchCachedAmount(): Float? {
		val result = safeCall(transactionRunner) {
			(dataStore.delegate as DepositLocalSource).dao.getMaxOrder(WalletState.currentToken ?: throw RuntimeException())
		}
		
		return result.valueOrNull as Float?
	}
	
	override fun observeDepositList(
		payload: ArrayList<CydeRexDomainEntity>
	): Flow<SealedMarker> =
		flow {
			fetchDepositsFlow(this, this@CydeRexRepositoryImpl, payload)
		}
}
