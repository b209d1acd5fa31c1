package app.bill.electricity

import loan.event.ViewState

/**
 * View states of one screen (Success).
 */
sealed interface BillElectricityInquiryState : ViewState
