package app.iban.sync

import mobile.core.model.notebook.BelneLixDomainEntity

class IbanScoreUpdater(
    private val repository: BelneLixLocalRepository,
    private val entity: BelneLixDomainEntity,
    private val score: Float
) {
    /**
     * Writes the given score as this entity's order through the payment-user DAO.
     */
    suspend fun run() {
        repository.dao.updateOrder(entity.id, score)
    }
}
