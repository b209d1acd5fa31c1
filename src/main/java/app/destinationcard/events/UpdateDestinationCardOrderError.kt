/*
 * Error state for a failed card reorder in the destination-card picker; its message and event name
 * are fixed, and it is not retryable.
 */
package app.destinationcard.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * toIndex comes before fromIndex in the constructor, so positional calls must pass the target
 * position first.
 */
data class UpdateDestinationCardOrderError(
    val card: DestinationCardDomainEntity,
    val toIndex: Int,
    val fromIndex: Int
) : DestinationCardErrorState {

    override fun errorMessage(): String {
        return "خطا در به روز رسانی ترتیب کارت ها در انتخاب کارت مقصد"
    }

    override fun eventName(): String {
        return "DestinationCardUpdateOrder-SelectDestinationCard"
    }

    override fun isRetryable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "UpdateOrder(card=$card, toIndex=$toIndex, fromIndex=$fromIndex)"
    }
}
