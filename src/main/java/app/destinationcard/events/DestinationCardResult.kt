package app.destinationcard.events

import loan.event.ViewState

/**
 * View states of one screen (DestinationCardListSuccess, InquiryCardOwnerNameSuccess,
 * InsertDestinationCardSuccess).
 */
sealed class DestinationCardResult : ViewState {
    /** Before the first result. */
    object Loading : DestinationCardResult()

    /** No saved card. */
    object Empty : DestinationCardResult()

    /** The cards could not be loaded. */
    object Error : DestinationCardResult()

    /** The saved cards changed: the select screen fetches them again. */
    object Changed : DestinationCardResult()
}
