/*
 * Pairs an optional participant list with an optional paged satchel result. The list's elements
 * may also be null.
 */
package satchel.domain

data class FilterSatchelResponse(
    val participants: List<SatchelParticipantResponse?>?,
    val satchels: SatchelResultResponse?,
) {
    override fun toString(): String =
        "FilterSatchelResponseDomainEntity(participants=$participants, satchels=$satchels)"
}
