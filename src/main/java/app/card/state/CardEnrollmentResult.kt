package app.card.state

import loan.event.ViewState

/**
 * View states of the card tab: fetching, deleting, and registering or reactivating source cards,
 * and the physical card inquiry.
 */
sealed class CardEnrollmentResult : ViewState
