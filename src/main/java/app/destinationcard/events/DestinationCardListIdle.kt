package app.destinationcard.events

/**
 * The list before any load (SymeNexListViewModel's initial state).
 */
object DestinationCardListIdle : DestinationCardListResult() {
    override fun toString(): String {
        return "DestinationCardListIdle"
    }
}
