package app.loan.events

/**
 * Loan list: the view state set by ResponseStateMapper while the request is loading.
 */
object LoanListLoading : LoanListViewState()
