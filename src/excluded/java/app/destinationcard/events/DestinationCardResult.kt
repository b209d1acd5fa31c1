package app.destinationcard.events

import loan.event.ViewState

/**
 * View states of one screen (DestinationCardListSuccess, InquiryCardOwnerNameSuccess,
 * InsertDestinationCardSuccess).
 */
sealed class DestinationCardResult : ViewState
