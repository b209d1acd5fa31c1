package app.selnorel

import loan.event.ViewState

/**
 * A result of the bill inquiry by bill id, carried as the view state of a DataState.
 */
interface InquiryBillIdEffect : ViewState
