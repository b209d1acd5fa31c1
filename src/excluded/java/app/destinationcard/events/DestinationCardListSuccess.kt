package app.destinationcard.events

/**
 * Untyped, nullable list; callers must handle null separately from empty.
 */
data class DestinationCardListSuccess(val cardList: List<*>?) : DestinationCardResult()
