package app.destinationcard.events

/**
 * Written from its caller (DestinationCardSelectRoute): the select screen's navigation result before any stands.
 */
object IdleResult : DestinationCardResult() {
    override fun toString(): String = "IdleResult"
}
