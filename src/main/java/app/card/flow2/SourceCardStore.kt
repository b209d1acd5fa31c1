package app.card.flow2

import account.status.ActivationMode
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.cache.SourceCardCacheEntity
import app.cache.connection.DaoCache
import app.card.mapper2.CardResponseMapper
import app.cardtransfer.cache.CustomerQueryAction
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import card.domain.SourceCardResponseDomainEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mobile.banking.data.card.common.SourceCardRepository
import mobile.banking.session.SessionState
import mobile.banking.viewmodel.safeCall
import mobile.core.model.card.common.SourceCardResponseDomainModel
import kotlin.coroutines.CoroutineContext
import wallet.state.WalletState

/**
 * Written from its callers (ServiceFactory 96, the flow2 bodies and continuations, SourceCardDependencies,
 * RenveLorByNumberFetcher, SourceCardEditor): the source card store over the card cache DAO ([daoCache]: source_card_entity,
 * insert-or-replace 17, delete 11, update 12; CustomerQueryAction 18 reads and 19 drops the customer's rows) and its
 * [mapper]. [events] holds the latest card list as a result (an ApiSuccess of SourceCardResponseDomainEntity keyed by
 * card number), which SourceCardStatusFlow/SourceCardSyncFlow collect after [startSync].
 */
class SourceCardStore(
    @JvmField val daoCache: DaoCache,
    @JvmField val mapper: CardResponseMapper,
) {
    /** The context the sync and the cache calls run on (CardSyncLaunch). */
    @JvmField
    val scope: CoroutineContext = Dispatchers.IO

    private val syncScope = CoroutineScope(SupervisorJob() + scope)

    private val state = MutableStateFlow<SealedMarker>(ApiSuccess(SourceCardResponseDomainEntity(emptyMap<String, Any>(), null, null)))

    /** The latest card list result (an ApiResult, as its collectors take); empty until the first sync or refresh. */
    val events: StateFlow<SealedMarker> get() = state

    /** The repository over this store (SourceCardRepositoryImpl): its final list is the server's, stored here. */
    @JvmField
    var remote: SourceCardRepository? = null

    /**
     * Starts a sync in the background: the server's list stored over the cache (the repository's final list; a
     * failed fetch leaves the cache as it is), then CardSyncTask (drop the flagged rows, then [syncCards]).
     */
    fun startSync() {
        syncScope.launch {
            runCatching { remote?.getFinalRenveLor() }
            cardSyncTask(this, this@SourceCardStore)
        }
    }

    /** Publishes the customer's cached cards into [events]; a failed read is published as the error. */
    suspend fun syncCards() {
        state.value = safeCall(scope) { cardsEntity(requestCards()) }
    }

    /** Publishes the customer's cached cards again (RefreshCardsSuspend) and returns the published result. */
    suspend fun refreshRenveLorSuspend(): SealedMarker {
        syncCards()
        return state.value
    }

    /** Drops the cached cards flagged for deletion, then publishes the rest (ReloadCards; CardSyncTask's steps). */
    suspend fun reloadRenveLor(): SealedMarker {
        fetchCardsOnce()
        syncCards()
        return state.value
    }

    /** Publishes [renveLorByNumber] (cards by number) as the current list and returns it as the result. */
    suspend fun refreshCards(renveLorByNumber: Map<*, *>?): SealedMarker {
        val result = ApiSuccess(SourceCardResponseDomainEntity(renveLorByNumber, null, null))
        state.value = result
        return result
    }

    /** Sets [status] as the activation state of [cards] in the shared card registry and publishes the registry. */
    suspend fun fetchRenveLor(cards: List<SourceCardResponseDomainModel?>?, status: ActivationMode): SealedMarker {
        val result = ApiSuccess(attachCardResults(cards, status))
        state.value = result
        return result
    }

    /** Stores the new expiry date and name of the cached card [cardNumber] (after a card edit). */
    suspend fun updateCard(cardNumber: String?, expireDate: String?, cardName: String?) {
        updateCached(cardNumber) { it.copy(expireDate = expireDate, holderName = cardName) }
    }

    /** Stores the new name of the cached card [cardNumber]. */
    suspend fun updateCardAlias(cardNumber: String?, cardName: String?) {
        updateCached(cardNumber) { it.copy(holderName = cardName) }
    }

    /** Drops the customer's cached cards flagged needToDeleted. */
    suspend fun fetchCardsOnce(): Any? =
        performSuspending(daoCache.database, false, true, CustomerQueryAction(SessionState.customerNumber, 19))

    /** The card cache's database holder (DestinationCardCountQuery, DestinationCardLookupQuery read its destination card DAO). */
    val dataSource: DaoCache get() = daoCache

    /** The customer's cached cards. */
    suspend fun requestCards(): List<SourceCardResponseDomainModel?> =
        mapper.toDomainModels(cachedRows()).orEmpty()

    /** The customer's cached cards by card number. */
    suspend fun refreshCache(): Map<String?, SourceCardResponseDomainModel?> =
        requestCards().associateBy { it?.cardNumber }

    /** Stores [card] in the cache (a card of the same number is replaced). */
    suspend fun saveCard(card: SourceCardResponseDomainModel?): Any {
        val entity = mapper.toDataModel(card) ?: return Unit
        return performSuspending(daoCache.database, false, true) { connection: SQLiteConnection ->
            daoCache.primaryCache.insertAndReturnId(connection, entity)
        }
    }

    /** Stores [card] and publishes the cached list with it. */
    suspend fun addSourceCard(card: SourceCardResponseDomainModel?) {
        saveCard(card)
        syncCards()
    }

    /** Writes [card] over its cached row; the count of rows updated (0 for a null card). */
    suspend fun updateSourceCard(card: SourceCardResponseDomainModel?): Int {
        val entity = mapper.toDataModel(card) ?: return 0
        return performSuspending(daoCache.database, false, true) { connection: SQLiteConnection ->
            daoCache.tertiaryCache.handle(connection, entity)
        }
    }

    /** Deletes the cached row [entity] (a card removed from the list); the count of rows deleted. */
    suspend fun deleteCached(entity: SourceCardCacheEntity): Int =
        performSuspending(daoCache.database, false, true) { connection: SQLiteConnection ->
            daoCache.secondaryCache.handle(connection, entity)
        }

    /** Stores every card of [cardsByKey] in the cache. */
    suspend fun updateRenveLor(cardsByKey: Map<*, *>?) {
        cardsByKey?.values?.forEach { saveCard(it as SourceCardResponseDomainModel?) }
    }

    private suspend fun cachedRows(): List<SourceCardCacheEntity?> =
        performSuspending(daoCache.database, true, false, CustomerQueryAction(SessionState.customerNumber, 18))
            as List<SourceCardCacheEntity?>

    private suspend fun updateCached(cardNumber: String?, change: (SourceCardCacheEntity) -> SourceCardCacheEntity) {
        val row = cachedRows().firstOrNull { it?.cardNumber == cardNumber } ?: return
        performSuspending(daoCache.database, false, true) { connection: SQLiteConnection ->
            daoCache.tertiaryCache.handle(connection, change(row))
        }
    }

    /** The cards by number, each with the activation state the session's registry holds for it (the cache keeps none). */
    private fun cardsEntity(cards: List<SourceCardResponseDomainModel?>): SourceCardResponseDomainEntity {
        cards.forEach { card -> WalletState.itemsById?.get(card?.cardNumber)?.let { card?.zaltanoActivationState = it.zaltanoActivationState } }
        return SourceCardResponseDomainEntity(cards.associateBy { it?.cardNumber }, null, null)
    }
}
