package app.iban.sync

import androidx.room.util.performSuspending
import androidx.compose.material3.l3_2
import androidx.room.util.performSuspending
import app.iban.dao.IbanPaymentDao
import app.iban.store.ElbeRio
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanScoreUpdater(
    private val repository: BelneLixLocalRepository,
    private val entity: BelneLixDomainEntity,
    private val score: Float
) {
    /**
     * Writes the given score for this entity id through the payment DAO database, outside a
     * transaction.
     */
    suspend fun run() {
        performSuspending(((repository.itemDao.target as ElbeRio).target as IbanPaymentDao).database, false, true, l3_2(score, entity.id, 3))
    }
}
