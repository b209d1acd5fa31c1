/*
 * Writes a new order for one loan into the cache, passing the loan's id paired with the new order
 * value.
 */
package mobile.banking.data.notebook.otherloan.repository.implementation

import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

internal class UpdateOrderCacheCall(
    private val repository: LannoRaRepositoryImpl,
    private val loan: OtherLoanDomainEntity,
    private val newOrder: Float
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.cacheDataSource.updateOrder(loan.id to newOrder)
    }
}
