package app.destinationcard.events

/**
 * Written from its caller (DestinationCardSelectRoute): the select screen's result while it was opened from a bill
 * screen (the route's isBillNavigation).
 */
object BillNavigationScreen : DestinationCardResult() {
    override fun toString(): String = "BillNavigationScreen"
}
