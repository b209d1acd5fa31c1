package app.bill.events

/**
 * The special-organization type list came back empty (CardResponseMapper kind 1; the list screen's MappingCollector mode 21 reads it as
 * BillEventEmpty).
 */
object OrganizationEmptyState : OrganizationEventMarker
