package app.loans

import androidx.room.util.performInTransactionSuspending
import mobile.core.model.notebook.LannoRaDomainEntity
import ui.UpsertContinuation

class LoanInserter(private val repository: LoanRepository,
                   var holder: LannoRaDomainEntity) {

    /**
     * Returns null when the upsert yields nothing; otherwise a new entity with only id, mbsId and
     * order.
     */
    suspend operator fun invoke(): LannoRaDomainEntity? =
        repository.mapper.toCacheEntity(holder).let {
            performInTransactionSuspending(
                repository.holder.service.dao.db,
                UpsertContinuation(repository.holder.service.dao, it))?.run {
                LannoRaDomainEntity(id = id, mbsId = mbsId, order = order).let { i ->
                    holder = holder.copy(id = i.id)
                    i
                }
            }
        }
}
