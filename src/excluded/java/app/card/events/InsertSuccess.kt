package app.card.events

import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Result carrying the stored card after an insert succeeds.
 */
data class InsertSuccess(
    val card: DestinationCardDomainEntity
) : CardResultEvent()
