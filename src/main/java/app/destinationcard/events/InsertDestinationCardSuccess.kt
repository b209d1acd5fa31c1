/*
 * Result of a successful destination-card insert that carries the card; toString labels it
 * InsertSuccess.
 */
package app.destinationcard.events

import mobile.core.model.notebook.DestinationCardDomainEntity

data class InsertDestinationCardSuccess(val card: DestinationCardDomainEntity) :
    DestinationCardResult() {
    override fun toString(): String {
        return "InsertSuccess(card=$card)"
    }
}
