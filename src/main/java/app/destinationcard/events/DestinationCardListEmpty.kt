package app.destinationcard.events

/**
 * No saved card was found: the list on screen is cleared.
 */
object DestinationCardListEmpty : DestinationCardListResult() {
    override fun toString(): String {
        return "DestinationCardListEmpty"
    }
}
