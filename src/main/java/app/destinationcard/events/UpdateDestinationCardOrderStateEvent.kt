/*
 * State event for moving a destination card from one list position to another; its message and
 * event name are fixed, and isRetryable returns false.
 */
package app.destinationcard.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * toIndex comes before fromIndex, so positional construction must give the target position first.
 */
data class UpdateDestinationCardOrderStateEvent(
    val card: DestinationCardDomainEntity,
    val toIndex: Int,
    val fromIndex: Int
) : DestinationCardStateEvent {

    override fun errorMessage(): String {
        return "خطا در به روز رسانی ترتیب کارت ها"
    }

    override fun eventName(): String {
        return "DestinationCardUpdateOrder"
    }

    override fun isRetryable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "UpdateOrder(card=$card, toIndex=$toIndex, fromIndex=$fromIndex)"
    }
}
