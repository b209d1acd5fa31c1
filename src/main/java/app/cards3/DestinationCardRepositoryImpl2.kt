/*
 * Implements the card repository contract by handing each operation to helper functions. Inserts,
 * updates, deletes, fetches and order changes return cold flows, while syncCard,
 * updateShouldDeleteFlag, updateCards and getMaxStoredOrder run their work through
 * CoroutineHelper.safeCall on the injected dispatcher. syncCard loads the cached bank-user cards,
 * emits a snapshot of them, and processes their ids only once that snapshot has succeeded.
 * updateCards reads the highest stored order first, caches the cards, then merges the returned ids
 * and orders into the shared WalletState.firstList.
 */
package app.cards3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.notebook.destinationcard.api.mapper.DestinationCardListResponseApiMapper
import mobile.banking.data.notebook.destinationcard.api.mapper.DestinationCardUpdateRequestApiMapper
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.mapper.DestinationComparator
import kotlinx.coroutines.CoroutineDispatcher
import app.card.mapper.DestinationCardMapper
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.core.network.MultiRoleAdapter
import destination.card.dao.BankUserDao
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository
import app.support.suspend.ViewModelAction
import wallet.state.WalletState
import kotlin.jvm.internal.Ref

/**
 * Card repository whose write and sync operations are wrapped as flows or run
 * through CoroutineHelper on the injected dispatcher.
 */
class DestinationCardRepositoryImpl2(
    val clear: MultiRoleAdapter,
    val domainMapper: ViewModelAction,
    val destinationCardBankUserCacheMapper: DestinationCardMapper,
    val destinationCardListResponseApiMapper: DestinationCardListResponseApiMapper,
    val destinationCardUpdateRequestApiMapper: DestinationCardUpdateRequestApiMapper,
    val dispatcher: CoroutineDispatcher
) : CardRepository {

    /**
     * Nothing runs until the flow is collected, and each collection starts CardFlowLoader again
     * with the same entity and this repository.
     */
    override fun insertCard(destinationCardDomainEntity: DestinationCardDomainEntity): Flow<SealedMarker> =
        flow(CardFlowLoader(destinationCardDomainEntity, this))

    // The remote update that replaces the cached card: the interface's updateCard.
    override fun updateCard(card: DestinationCardDomainEntity): Flow<SealedMarker> =
        flow { replaceCachedCardFlow(card, this) }

    override suspend fun syncCard() {
        // A failed load or null data ends the sync here through the elvis return.
        val activeCards =
            CoroutineHelper.safeCall(dispatcher) { cachedUserLoader() }.dataOrNull() as List<DestinationCardBankUserCache>?
                ?: return

        // With no cached cards there is nothing to snapshot, so neither follow-up call is made.
        if (activeCards.isEmpty()) return

        val result = CoroutineHelper.safeCall(
            dispatcher, block =
            EmitCardsSnapshotFunction(this, activeCards)::invoke
        )
        // Id processing depends on the snapshot having succeeded, and its own result is neither
        // checked nor returned.
        if (result.isSuccess()) {
            CoroutineHelper.safeCall(dispatcher, ProcessCardIdsFunction(this, activeCards)::invoke)
        }
    }

    override suspend fun updateShouldDeleteFlag(card: DestinationCardDomainEntity, shouldDelete: Boolean): SealedMarker =
        CoroutineHelper.safeCall(dispatcher) { removeCardSuspend(card, shouldDelete) }

    override suspend fun updateCards(cards: List<DestinationCardDomainEntity>): SealedMarker {
        // A mutable holder lets cacheCards advance the order counter. It starts at the highest
        // stored order, or 0 when none is returned, so with a stored maximum of 3.0 the counter
        // starts at 3.0.
        val currentBalance = Ref.FloatRef()
        currentBalance.element = getMaxStoredOrder() ?: 0f
        // The ids of the cached cards, whose stale copies leave the shared list.
        val updatedEntities = ArrayList<Long>()
        var result: SealedMarker = CoroutineHelper.safeCall(dispatcher) {
            cacheCards(
                cards,
                updatedEntities,
                currentBalance
            )
        }

        // The shared list is only changed when caching succeeded with data; otherwise the result
        // is returned untouched.
        if (result.isSuccess() && result.dataOrNull() != null) {
            val mergedCards = result.dataOrNull() as Iterable<DestinationCardDomainEntity>
            // Keyed by mbsId, so if two merged cards share one, the later one wins.
            val mergedMap = mergedCards.associateBy { it.mbsId }

            val targetList = ArrayList<DestinationCardDomainEntity>(cards.size)

            for (item in cards) {
                val card = item
                val matchedCard = mergedMap[card.mbsId]

                // A card known to the merged result takes over its id and order
                val finalCard = if (matchedCard != null) {
                    // Take an incoming card with mbsId 7 and id 0, and a merged card with mbsId 7,
                    // id 42 and order 5.0. The copy keeps every other field of the incoming card
                    // and takes id 42 and order 5.0.
                    card.copy(
                        id = matchedCard.id,
                        order = matchedCard.order
                    )
                } else {
                    card
                }

                targetList.add(finalCard)
            }

            // A missing shared list is replaced by a new empty one, which the assignment below
            // stores.
            val existingList = WalletState.firstList ?: ArrayList()
            // Removing first and adding afterwards replaces old entries instead of duplicating
            // them.
            existingList.removeAll { it.id in updatedEntities }

            existingList.addAll(targetList)

            if (existingList.size > 1) {
                existingList.sortWith(DestinationComparator(15))
            }

            WalletState.firstList = existingList
        }

        // The caching result is returned as is, whether or not a merge happened.
        return result
    }

    // The single delete, server first: the interface's deleteCard.
    override fun deleteCard(card: DestinationCardDomainEntity): Flow<SealedMarker> =
        flow { syncDestinationCard(this@DestinationCardRepositoryImpl2, card) }

    /**
     * The copy hands the helper its own ArrayList, so it never mutates the caller's list.
     */
    override fun deleteCards(cards: List<DestinationCardDomainEntity>): Flow<SealedMarker> =
        flow { removeAndSyncDestinationCards(this@DestinationCardRepositoryImpl2, ArrayList(cards)) }

    override fun fetchAllCards(): Flow<SealedMarker> =
        flow(SyncCardsFlow(this))

    /**
     * No deletion happens, and the call always reports ApiSuccess with Unit.
     */
    override suspend fun deleteAll(): SealedMarker =
        ApiSuccess(Unit)

    /**
     * The DAO is reached through two MultiRoleAdapter delegates. With no hashed customer number
     * the block throws NumberFormatException, and any result whose data is null gives null.
     */
    override suspend fun getMaxStoredOrder(): Float? =
        CoroutineHelper.safeCall(dispatcher) {
            // The highest stored order of the customer's cards (the key the cache mapper writes).
            ((clear.delegate as MultiRoleAdapter).delegate as BankUserDao).getMaxOrder(DomainSessionData.hashedCustomerNumber ?: throw NumberFormatException())
        }.dataOrNull() as Float?

    override fun updateOrder(
        card: DestinationCardDomainEntity,
        balance: Float
    ): Flow<SealedMarker> =
        flow { updateCardAmountFlow(card, balance, this) }
}
