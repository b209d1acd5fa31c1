package app.card.state

import loan.event.ViewState

/**
 * View states of the source card screen: loading a card, registering or reactivating it in the
 * card hub, and their errors.
 */
sealed class CardEnrollmentState : ViewState, cardstate.SourceCardState
