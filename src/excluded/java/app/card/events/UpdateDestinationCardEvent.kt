package app.card.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Event that requests updating an existing destination card with the given entity.
 */
data class UpdateDestinationCardEvent(
    val card: DestinationCardDomainEntity
) : CardStateEvent {
    override val eventName: String
        get() = "UpdateDestinationCardStateEvent"

    override val errorMessage: String
        get() = "خطا در به روز رسانی کارت مقصد"

    override val isRetryable: Boolean
        get() = true

    /**
     * Logged name here is DestinationCardUpdateStateEvent, not the eventName string, so searches
     * must use both.
     */
    override fun toString(): String = "DestinationCardUpdateStateEvent(card=$card)"
}
