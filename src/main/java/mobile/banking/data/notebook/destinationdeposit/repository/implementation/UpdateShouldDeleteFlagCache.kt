/*
 * Sets a deposit's should-delete flag in the cache, and when the flag is true first removes that
 * deposit from the session's destinationDeposits list.
 */
package mobile.banking.data.notebook.destinationdeposit.repository.implementation

import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity

suspend fun updateShouldDeleteFlagCache(
    flag: Boolean,
    repo: CydeRexRepositoryBankUserImpl,
    depositEntity: DestinationDepositDomainEntity
) {
    // A false flag leaves the session list untouched, so clearing the flag does not put a removed
    // entry back.
    if (flag)
        // The safe call skips removal when the session list is null, and removeIf drops every
        // entry with a matching id.
        DomainSessionData.destinationDeposits?.removeIf {
            it.id == depositEntity.id
        }
    repo.cacheDataSource.updateShouldDeleteFlag(depositEntity.id, flag)
}
