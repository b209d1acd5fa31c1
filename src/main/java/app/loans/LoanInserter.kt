/*
 * Maps the held loan to its storage form, upserts it inside a Room transaction and returns a new
 * entity with the stored id, mbsId and order.
 */
package app.loans

import androidx.room.util.performInTransactionSuspending
import mobile.core.model.notebook.LannoRaDomainEntity
import ui.LannoRaDao
import ui.UpsertContinuation

class LoanInserter(private val repository: LannoRaRepository,
                   var holder: LannoRaDomainEntity) {

    suspend operator fun invoke(): LannoRaDomainEntity? =
        repository.mapper.mapToLoan(holder).let {
            performInTransactionSuspending(
                (repository.holder.source.delegate as LannoRaDao).database,
                UpsertContinuation(repository.holder.source.delegate as LannoRaDao, it))?.run {
                // On success holder keeps its other fields but takes the stored id; a null
                // transaction result returns null and leaves holder unchanged.
                LannoRaDomainEntity(id = id, mbsId = mbsId, order = order).let { i ->
                    holder = holder.copy(id = i.id)
                    i
                }
            }
        }
}
