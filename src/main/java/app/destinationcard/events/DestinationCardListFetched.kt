package app.destinationcard.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Nullable list of cards; toString reports it under a different class name.
 */
data class DestinationCardListFetched(val cardList: List<DestinationCardDomainEntity>?) : DestinationCardListResult() {
    override fun toString(): String {
        return "DestinationCardListSuccess(cardList=$cardList)"
    }
}
