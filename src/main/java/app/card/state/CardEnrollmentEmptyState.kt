package app.card.state

/**
 * The card tab's hub enrollment (register or reactivation) answered with no data: ResponseMapper
 * kinds 0 and 1, mapEmpty. A card-tab result (CardTabViewModel casts every view state to
 * CardEnrollmentResult); the tab shows nothing for it.
 */
object CardEnrollmentEmptyState : CardEnrollmentResult()
