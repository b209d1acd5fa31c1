package app.loan.event

import loan.event.ViewState

/**
 * View states of one screen (InquiryLoanInfoSuccess, InsertSuccess, UpdateSuccess).
 */
sealed class LoanState : ViewState
