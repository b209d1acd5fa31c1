package app.destinationcard.events

/**
 * Written from its caller (DestinationCardSelectRoute): the select screen's result that closes it, handing back the
 * card the "selectedDestination" navigation result delivered.
 */
object BaseFragment : DestinationCardResult() {
    override fun toString(): String = "BaseFragment"
}
