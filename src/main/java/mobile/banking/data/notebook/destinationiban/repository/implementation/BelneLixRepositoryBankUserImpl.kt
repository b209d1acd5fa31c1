package mobile.banking.data.notebook.destinationiban.repository.implementation

import app.elberio.IbanUserDao
import app.iban.cache.BelneLixBankUserCacheEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.isSuccess
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.notebook.destinationiban.api.abstraction.BelneLixApiService
import mobile.banking.data.notebook.destinationiban.cache.mapper.BelneLixBankUserCacheMapper
import mobile.banking.data.notebook.destinationiban.repository.abstraction.DestinationIbanRepository
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * Joins the bank user's destination IBAN pieces that stand beside it (insertIbanFlow, updateIbanApiResult,
 * updateIbansResult, updateOrderCacheResult): the notebook web service through [apiDataSource], the
 * destination_iban_bank_user_entity rows through [cacheDataSource] (the Room DAO), both run on [ioDispatcher].
 */
class BelneLixRepositoryBankUserImpl(
    val apiDataSource: BelneLixApiService,
    val cacheDataSource: IbanUserDao,
    val belneLixBankUserCacheMapper: BelneLixBankUserCacheMapper,
    val ioDispatcher: CoroutineDispatcher,
) : DestinationIbanRepository {

    /** The highest stored order of the current customer's IBANs, null with none stored or no customer. */
    suspend fun getMaxStoredOrder(): Float? =
        DomainSessionData.hashedCustomerNumber?.let { cacheDataSource.getMaxOrder(it) }

    fun insertIban(iban: DestinationIbanDomainEntity): Flow<Result<DestinationIbanDomainEntity>> =
        flow { insertIbanFlow(iban, this@BelneLixRepositoryBankUserImpl) }

    /**
     * Server first, as insertIbanFlow: loading, then the server's failure, the cache's failure, or the
     * updated IBAN, which then replaces its entry (same id) in the session's list.
     */
    override fun updateIban(iban: DestinationIbanDomainEntity): Flow<Result<DestinationIbanDomainEntity>> = flow {
        emit(Result.Loading)
        val apiResult = safeApiDataSourceCall(ioDispatcher) { updateIbanApiResult(this@BelneLixRepositoryBankUserImpl, iban) }
        if (!apiResult.isSuccess()) {
            emit(apiResult)
            return@flow
        }
        val maxStoredOrder = Ref.FloatRef()
        maxStoredOrder.element = getMaxStoredOrder() ?: 0f
        val cacheResult = safeCacheDataSourceCall(ioDispatcher) {
            updateIbansResult(this@BelneLixRepositoryBankUserImpl, listOf(iban), ArrayList(), maxStoredOrder)
        }
        if (cacheResult.isSuccess()) {
            DomainSessionData.destinationIbans?.replaceAll { if (it.id == iban.id) iban else it }
            emit(Result.Success(iban))
        } else {
            emit(cacheResult as Result<DestinationIbanDomainEntity>)
        }
    }

    suspend fun updateOrder(iban: DestinationIbanDomainEntity, newOrder: Float): Result<Unit> =
        safeCacheDataSourceCall(ioDispatcher) { updateOrderCacheResult(this@BelneLixRepositoryBankUserImpl, iban, newOrder) }
}

/** The add: the IBAN with the id the server gave it as its mbsId. */
internal suspend fun BelneLixApiService.insertBelneLix(iban: DestinationIbanDomainEntity): DestinationIbanDomainEntity =
    iban.copy(mbsId = addBelneLix(iban).mbsUniqueId)

internal suspend fun IbanUserDao.insertIban(entity: BelneLixBankUserCacheEntity) =
    upsertUser(entity)

internal suspend fun IbanUserDao.upsertIbans(entities: List<BelneLixBankUserCacheEntity>) =
    upsertUsers(entities)

/** Writes only the order column of the row whose id is the pair's first. */
internal suspend fun IbanUserDao.updateOrder(idToOrder: Pair<Long, Float>) =
    updateOrder(idToOrder.first, idToOrder.second)
