package app.destinationcard.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Nullable list; callers must handle null separately from empty.
 */
data class DestinationCardListSuccess(val cardList: List<DestinationCardDomainEntity>?) : DestinationCardResult()
