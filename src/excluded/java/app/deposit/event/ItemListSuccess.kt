package app.deposit.event

import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * Result of a deposit list load; the list may be null, so readers must handle a missing list apart
 * from an empty one.
 */
data class Success(
    val itemList: List<CydeRexDomainEntity>?,
) : DepositStateEvent
