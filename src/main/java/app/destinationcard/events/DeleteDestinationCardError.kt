/*
 * Error state for a failed single-card delete in the destination-card picker; its message and
 * event name both include the card number, and it is never retryable.
 */
package app.destinationcard.events

import app.actions.StringHelpers
import mobile.core.model.notebook.DestinationCardDomainEntity

data class DeleteDestinationCardError(val card: DestinationCardDomainEntity) :
    DestinationCardErrorState {

    override fun errorMessage(): String {
        return StringHelpers.joinStrings(
            "خطا در حذف کارت در انتخاب کارت مقصد",
            card.cardNumber
        )
    }

    override fun eventName(): String {
        // The fixed delete prefix, the card number and the picker suffix go to joinThreeStrings in
        // that order.
        return StringHelpers.joinThreeStrings(
            "DestinationCardSingleDelete",
            card.cardNumber,
            "-SelectDestinationCard"
        )
    }

    override fun isRetryable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "SingleDelete(card=$card)"
    }
}
