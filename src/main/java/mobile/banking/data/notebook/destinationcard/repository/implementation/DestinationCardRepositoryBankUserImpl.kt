package mobile.banking.data.notebook.destinationcard.repository.implementation

import destination.card.dao.BankUserDao
import destinationcard.DestinationCardAddRequestApiEntity
import destinationcard.DestinationCardUpdateRequestApiEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.isSuccess
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.banking.data.notebook.destinationcard.api.mapper.DestinationCardUpdateRequestApiMapper
import mobile.banking.data.notebook.destinationcard.cache.mapper.DestinationCardBankUserCacheMapper
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * The bank user's destination cards, joining the pieces that stand beside it (insertCardFlow,
 * updateCardApiResult, updateCardsResult, updateOrderCacheResult): the card notebook web service through
 * [apiDataSource], the destination_card_bank_user_entity rows through [cacheDataSource] (the DAO its twin
 * app.cards3.DestinationCardRepositoryImpl2 uses), both run on [ioDispatcher]. Its pieces give Results, as
 * the IBAN notebook's BelneLixRepositoryBankUserImpl does.
 */
class DestinationCardRepositoryBankUserImpl(
    val apiDataSource: DestinationCardWebService,
    val cacheDataSource: BankUserDao,
    val destinationCardBankUserCacheMapper: DestinationCardBankUserCacheMapper,
    val destinationCardUpdateRequestApiMapper: DestinationCardUpdateRequestApiMapper,
    val ioDispatcher: CoroutineDispatcher,
) {

    /** The highest stored order of the current customer's cards, null with none stored or no customer. */
    suspend fun getMaxStoredOrder(): Float? =
        DomainSessionData.hashedCustomerNumber?.let { cacheDataSource.getMaxOrder(it) }

    /** The add: the card with the id the server gave it as its mbsId. */
    suspend fun insertCardApiResult(card: DestinationCardDomainEntity): DestinationCardDomainEntity =
        card.copy(
            mbsId = apiDataSource.addDestinationCard(
                NotebookCardHeaders.getHeaders(),
                DestinationCardAddRequestApiEntity(
                    cardName = card.cardName,
                    cardNumber = card.cardNumber,
                    isSource = card.isSourceCard
                )
            ).mbsUniqueId
        )

    /** The local write: the card with the id of its stored row (as given when nothing was read back). */
    suspend fun insertCardCacheResult(card: DestinationCardDomainEntity): DestinationCardDomainEntity =
        cacheDataSource.upsertBankUser(destinationCardBankUserCacheMapper.mapToEntity(card))
            ?.let { card.copy(id = it.id) } ?: card

    fun insertCard(card: DestinationCardDomainEntity): Flow<Result<DestinationCardDomainEntity>> =
        flow { insertCardFlow(card, this@DestinationCardRepositoryBankUserImpl) }

    /**
     * Server first, as insertCardFlow: loading, then the server's failure, the cache's failure, or the updated
     * card, which then replaces its entry (same id) in the session's list.
     */
    fun updateCard(card: DestinationCardDomainEntity): Flow<Result<DestinationCardDomainEntity>> = flow {
        emit(Result.Loading)
        val apiResult = safeApiDataSourceCall(ioDispatcher) { updateCardApiResult(card) }
        if (!apiResult.isSuccess()) {
            emit(apiResult)
            return@flow
        }
        val maxStoredOrder = Ref.FloatRef()
        maxStoredOrder.element = getMaxStoredOrder() ?: 0f
        val cacheResult = safeCacheDataSourceCall(ioDispatcher) {
            updateCardsResult(listOf(card), ArrayList(), maxStoredOrder)
        }
        if (cacheResult.isSuccess()) {
            DomainSessionData.destinationCards?.replaceAll { if (it.id == card.id) card else it }
            emit(Result.Success(card))
        } else {
            emit(cacheResult as Result<DestinationCardDomainEntity>)
        }
    }

    suspend fun updateOrder(card: DestinationCardDomainEntity, newOrder: Float): Result<Unit> =
        safeCacheDataSourceCall(ioDispatcher) { updateOrderCacheResult(card, newOrder) }
}

/** The card notebook's request headers (the notebook services' kind, as the IBAN notebook's). */
internal object NotebookCardHeaders : BaseRetrofitRequest() {
    override fun getServiceType(): ServiceKind = ServiceKind.mobileBank
}

internal suspend fun DestinationCardWebService.updateDestinationCard(request: DestinationCardUpdateRequestApiEntity) {
    updateDestinationCard(NotebookCardHeaders.getHeaders(), request)
}

internal suspend fun BankUserDao.upsertCards(entities: List<DestinationCardBankUserCacheEntity>) =
    fetchBankUsers(ArrayList(entities))

/** Writes only the order column of the row whose id is the pair's first. */
internal suspend fun BankUserDao.updateOrder(idToOrder: Pair<Long, Float>) {
    update(idToOrder.second, idToOrder.first)
}
