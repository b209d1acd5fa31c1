package app.bill.events

/**
 * The special-organization type fetch failed (CardResponseMapper kind 1; the list screen's MappingCollector mode 21 reads it as
 * BillEventError).
 */
object OrganizationErrorState : OrganizationEventMarker
