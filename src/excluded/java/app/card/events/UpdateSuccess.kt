package app.card.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Result carrying the card after an update succeeds.
 */
data class UpdateSuccess(
    val card: DestinationCardDomainEntity
) : CardResultEvent()
