/*
 * State event for deleting one destination card; errorMessage and eventName each pass a fixed
 * prefix and the card number to StringHelpers.joinStrings, and isRetryable returns false.
 */
package app.destinationcard.events

import app.actions.StringHelpers
import mobile.core.model.notebook.DestinationCardDomainEntity

data class DeleteDestinationCardStateEvent(val card: DestinationCardDomainEntity) :
    DestinationCardStateEvent {

    override fun errorMessage(): String {
        return StringHelpers.joinStrings(
            "خطا در حذف کارت ",
            card.cardNumber
        )
    }

    /**
     * Unlike DeleteDestinationCardError, this name has no picker suffix.
     */
    override fun eventName(): String {
        return StringHelpers.joinStrings(
            "DestinationCardSingleDelete",
            card.cardNumber
        )
    }

    override fun isRetryable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "SingleDelete(card=$card)"
    }
}
