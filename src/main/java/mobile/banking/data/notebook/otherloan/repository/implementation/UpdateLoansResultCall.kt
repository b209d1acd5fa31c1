/*
 * Upserts the given loans into the cache and returns the stored rows mapped back to domain loans,
 * or null when the upsert returns null. While mapping, it appends each loan's id to loanIds, a
 * list owned by the caller.
 */
package mobile.banking.data.notebook.otherloan.repository.implementation

import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

internal class UpdateLoansResultCall(
    private val repository: LannoRaRepositoryImpl,
    private val loans: List<OtherLoanDomainEntity>,
    private val loanIds: ArrayList<Long>,
    private val maxStoredOrder: Ref.FloatRef
) : suspend () -> List<OtherLoanDomainEntity>? {

    override suspend fun invoke(): List<OtherLoanDomainEntity>? =
        repository.cacheDataSource.upsertLoans(
            loans.map {
                loanIds.add(it.id)
                repository.lannoRaCacheMapper.mapToEntity(
                    when (it.order) {
                        // A null order takes the shared counter after pre-incrementing it, e.g. a
                        // counter of 3 gives orders 4 then 5.
                        null -> it.copy(order = ++maxStoredOrder.element)
                        else -> it
                    }
                )
            }
        )?.map {
            repository.lannoRaCacheMapper.mapFromEntity(it)
        }
}
