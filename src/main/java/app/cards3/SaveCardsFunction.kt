/*
 * Maps a batch of cards to payment-user cache entities, hands them to the DAO, and maps the
 * returned rows back to domain cards. Cards with no order get rising orders from scoreRef. The
 * caller owns ids and scoreRef, which are filled as a side effect: every card's id, and the last
 * order assigned.
 */
package app.cards3

import destination.card.dao.PaymentUserDao
import mobile.banking.databinding.DelegatingCallback
import mobile.core.model.notebook.DestinationCardDomainEntity
import kotlin.jvm.internal.Ref

class SaveCardsFunction(
    private val repository: DestinationCardRepositoryImpl,
    private val entities: List<DestinationCardDomainEntity>,
    private val ids: ArrayList<Long>,
    private val scoreRef: Ref.FloatRef
) {
    suspend operator fun invoke(): List<DestinationCardDomainEntity>? {
        val mapper = repository.destinationCardPaymentUserCacheMapper
        val dao = (repository.api.target as DelegatingCallback).target as PaymentUserDao
        val cacheEntities = entities.map { card ->
            ids.add(card.id)
            // Cards without an order are appended after the current highest order
            val entity = if (card.order == null) {
                // The score is raised before copying. With scoreRef at 3.0, two unordered cards
                // get 4.0 and 5.0, and scoreRef ends at 5.0.
                scoreRef.element += 1.0f
                card.copy(order = scoreRef.element)
            } else {
                card
            }
            mapper.toEntity(entity)
        }
        val savedCaches = dao.fetchPaymentUsers(ArrayList(cacheEntities))
        // A null result from the DAO is returned as null, not as an empty list.
        val domainEntities = savedCaches?.let { caches ->
            val mappedList = ArrayList<DestinationCardDomainEntity>(caches.size)
            for (cache in caches) {
                mappedList.add(mapper.toDomain(cache))
            }
            mappedList
        }
        return domainEntities
    }
}
