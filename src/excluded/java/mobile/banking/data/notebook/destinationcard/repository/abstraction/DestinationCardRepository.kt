package mobile.banking.data.notebook.destinationcard.repository.abstraction

import kotlinx.coroutines.flow.Flow
import mobile.banking.data.common.api.Result
import mobile.core.model.notebook.DestinationCardDomainEntity

interface DestinationCardRepository {
    fun insertCard(destinationCardDomainEntity: DestinationCardDomainEntity): Flow<Result<DestinationCardDomainEntity>>
    fun fetchAllCards(): Flow<Result<List<DestinationCardDomainEntity>>>
    fun updateCard(card: DestinationCardDomainEntity): Flow<Result<DestinationCardDomainEntity>>
    suspend fun updateCards(cards: List<DestinationCardDomainEntity>): Result<List<DestinationCardDomainEntity>>
    /**
     * Order is a Float, so a card can be moved between two neighbours by picking a value between
     * their orders.
     */
    fun updateOrder(card: DestinationCardDomainEntity, newOrder: Float): Flow<Result<Any>>
    fun deleteCard(card: DestinationCardDomainEntity): Flow<Result<Any>>
    fun deleteCards(cards: List<DestinationCardDomainEntity>): Flow<Result<Any>>
    suspend fun deleteAll(): Result<Unit>
    suspend fun syncCard()
    /**
     * Returns the largest order among stored cards, for placing a new card after the existing
     * ones.
     */
    suspend fun getMaxStoredOrder(): Float
    /**
     * Marks or unmarks a card for later deletion instead of removing it at once.
     */
    suspend fun updateShouldDeleteFlag(destinationCardDomainEntity: DestinationCardDomainEntity, shouldDelete: Boolean): Result<Any>
}
