package app.destinationcard.events

import loan.event.ViewState

/**
 * View states of one screen (DestinationCardListFetched).
 */
sealed class DestinationCardListResult : ViewState
