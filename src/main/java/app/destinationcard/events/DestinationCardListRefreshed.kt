package app.destinationcard.events

/**
 * The saved cards changed: the selection is cleared and the cards are loaded again.
 */
object DestinationCardListRefreshed : DestinationCardListResult() {
    override fun toString(): String {
        return "DestinationCardListRefreshed"
    }
}
