package app.destinationcard.events

/**
 * The destination card form before any request (UpsertDestinationCardViewModel's initial state).
 */
object CloseableRegistry : DestinationCardResult() {
    override fun toString(): String = "CloseableRegistry"
}
