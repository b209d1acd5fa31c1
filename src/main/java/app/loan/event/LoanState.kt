package app.loan.event

import loan.event.ViewState

/**
 * View states of one screen (InquiryLoanInfoSuccess, InsertSuccess, UpdateSuccess).
 */
sealed class LoanState : ViewState {
    /** The loan info inquiry is running (the route shows the name field loading). */
    data object InquiryLoanInfoLoading : LoanState()

    /** A new loan is being saved (the route's OK button loads). */
    data object InsertLoading : LoanState()

    /** The loaded loan is being updated (the route's OK button loads). */
    data object UpdateLoading : LoanState()
}
