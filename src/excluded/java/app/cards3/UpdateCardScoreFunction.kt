package app.cards3

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Writes only the new order for this card's id; the rest of the card is not changed.
 */
class UpdateCardScoreFunction(
    private val repository: DestinationCardRepositoryImpl,
    private val entity: DestinationCardDomainEntity,
    private val score: Float
) {
    suspend operator fun invoke() {
        val dao = repository.api
        val id = entity.id
        dao.updateOrder(id, score)
    }
}
