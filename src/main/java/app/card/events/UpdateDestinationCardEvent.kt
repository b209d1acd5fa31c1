/*
 * Describes updating a destination card entity, with a fixed detail tag, Persian error text and a
 * recoverable flag.
 */
package app.card.events

import mobile.core.model.notebook.DestinationCardDomainEntity

data class UpdateDestinationCardEvent(
    val card: DestinationCardDomainEntity
) : CardStateEvent {
    override fun getDetail(): String =
        "UpdateDestinationCardStateEvent"

    override fun getMessage(): String =
        "خطا در به روز رسانی کارت مقصد"

    override fun isRecoverable(): Boolean =
        true

    /**
     * Replaces the generated toString with its own label showing the card.
     */
    override fun toString(): String = "DestinationCardUpdateStateEvent(card=$card)"
}
