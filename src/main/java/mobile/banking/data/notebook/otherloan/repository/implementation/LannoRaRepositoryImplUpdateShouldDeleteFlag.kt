package mobile.banking.data.notebook.otherloan.repository.implementation

import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity

/**
 * Updates the `shouldDelete` flag for a given `OtherLoanDomainEntity` object, and removes the object from the session's list of other loans if `shouldDelete` is true.
 *
 * Here's what it does:
 *
 * 1. It takes two parameters - `shouldDelete` (a Boolean value) and `lannoRaDomainEntity` (a `OtherLoanDomainEntity` object).
 * 2. It first checks if `shouldDelete` is true. If it is, then it removes the matching entries from the `DomainSessionData` object's list of other loans (if the list exists).
 * 3. It then updates the `shouldDelete` flag for the `OtherLoanDomainEntity` object in the cache data source using `cacheDataSource.updateShouldDeleteFlag(lannoRaDomainEntity.id, shouldDelete)`.
 */
internal suspend fun LannoRaRepositoryImpl.updateShouldDeleteFlag(
    shouldDelete: Boolean,
    lannoRaDomainEntity: OtherLoanDomainEntity,
) {
    // Removal from the session list happens only when the flag is set; clearing the flag never
    // re-adds an entry, so the session list is not restored by passing false.
    if (shouldDelete) {
        // A null session list is skipped; every entry sharing this id is removed, not just the
        // first.
        DomainSessionData.otherLoans?.removeIf { it.id == lannoRaDomainEntity.id }
    }
    // The cache is updated for both true and false, after the session change.
    cacheDataSource.updateShouldDeleteFlag(lannoRaDomainEntity.id, shouldDelete)
}
