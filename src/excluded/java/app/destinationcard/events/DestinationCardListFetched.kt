package app.destinationcard.events

/**
 * Nullable untyped list; toString reports it under a different class name.
 */
data class DestinationCardListFetched(val cardList: List<*>?) : DestinationCardListResult() {
    override fun toString(): String {
        return "DestinationCardListSuccess(cardList=$cardList)"
    }
}
