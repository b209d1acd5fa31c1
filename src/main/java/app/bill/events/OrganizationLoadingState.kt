package app.bill.events

/**
 * The special-organization type fetch is running (CardResponseMapper kind 1; the list screen's MappingCollector mode 21 reads it as
 * BillEventLoading).
 */
object OrganizationLoadingState : OrganizationEventMarker
