package mobile.core.model.card.common

import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity

/**
 * The kind of a source card as the physical-card inquiry tells it (SourceCardObserver marks the
 * row of a PHYSICAL card).
 */
enum class SourceCardPhysicalCardType {
    PHYSICAL
}

/**
 * A card the physical-state inquiry found (founded) has a physical card; the inquiry tells
 * nothing more of the others.
 */
val IssueCardPhysicalStateResponseDomainEntity.cardType: SourceCardPhysicalCardType?
    get() = if (founded) SourceCardPhysicalCardType.PHYSICAL else null
