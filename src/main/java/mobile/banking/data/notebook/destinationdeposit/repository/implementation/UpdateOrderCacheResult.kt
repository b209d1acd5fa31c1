/*
 * Writes a deposit's new order value into the repository's cache data source, paired with the
 * deposit's id.
 */
package mobile.banking.data.notebook.destinationdeposit.repository.implementation

import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

suspend fun updateOrderCacheResult(repo: CydeRexRepositoryBankUserImpl, deposit: DestinationDepositDomainEntity, newOrder: Float) {
    repo.cacheDataSource.updateOrder(Pair(deposit.id, newOrder))
}
