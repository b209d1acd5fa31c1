package app.destinationcard.events

/**
 * Written from its caller (app.flow7.NavigationEventHandler): the destination card result asking the select screen
 * to apply its search again (the handler re-runs it when the search text is the selected card's number).
 */
object SearchRequested : DestinationCardResult() {
    override fun toString(): String = "SearchRequested"
}
