/*
 * Declares storage operations for destination cards. Single-card insert, fetch, update, reorder
 * and delete calls return a Flow of SealedMarker results. Bulk update, delete-all, sync, max-order
 * lookup and flag updates are suspend calls instead.
 */
package mobile.banking.data.notebook.destinationcard.repository.abstraction

import kotlinx.coroutines.flow.Flow
import app.error.model.SealedMarker
import mobile.core.model.notebook.DestinationCardDomainEntity

interface DestinationCardRepository {
    fun insertCard(destinationCardDomainEntity: DestinationCardDomainEntity): Flow<SealedMarker>
    fun fetchAllCards(): Flow<SealedMarker>

    /** The stored cards (app.card.sync's LoanFlowForwarder, StatusFlowForwarder): [fetchAllCards]. */
    fun cards(): Flow<SealedMarker> = fetchAllCards()
    fun updateCard(card: DestinationCardDomainEntity): Flow<SealedMarker>
    /**
     * This call returns one SealedMarker for the whole list, unlike updateCard, which returns a
     * Flow per card.
     */
    suspend fun updateCards(cards: List<DestinationCardDomainEntity>): SealedMarker
    /**
     * The new position is passed separately from the card as a Float.
     */
    fun updateOrder(card: DestinationCardDomainEntity, newOrder: Float): Flow<SealedMarker>
    fun deleteCard(card: DestinationCardDomainEntity): Flow<SealedMarker>
    fun deleteCards(cards: List<DestinationCardDomainEntity>): Flow<SealedMarker>
    suspend fun deleteAll(): SealedMarker
    suspend fun syncCard()
    suspend fun getMaxStoredOrder(): Float?
    suspend fun updateShouldDeleteFlag(destinationCardDomainEntity: DestinationCardDomainEntity, shouldDelete: Boolean): SealedMarker
}
