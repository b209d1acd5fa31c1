package app.destinationcard.events

import loan.event.ViewState

/**
 * View states of one screen (DestinationCardListFetched).
 */
sealed class DestinationCardListResult : ViewState {
    /** Before the first result. */
    object Loading : DestinationCardListResult()

    /** The cards could not be loaded. */
    object Error : DestinationCardListResult()
}
