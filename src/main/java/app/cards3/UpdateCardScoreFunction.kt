/*
 * Writes a new order for one card by id through the payment-user DAO, reached via the repository's
 * api delegate. Only entity.id is used.
 */
package app.cards3

import destination.card.dao.PaymentUserDao
import mobile.banking.databinding.DelegatingCallback
import mobile.core.model.notebook.DestinationCardDomainEntity

class UpdateCardScoreFunction(
    private val repository: DestinationCardRepositoryImpl,
    private val entity: DestinationCardDomainEntity,
    private val score: Float
) {
    suspend operator fun invoke() {
        val dao = (repository.api.target as DelegatingCallback).target as PaymentUserDao
        val id = entity.id
        dao.updateOrder(id, score)
    }
}
