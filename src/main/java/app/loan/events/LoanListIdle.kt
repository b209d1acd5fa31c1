package app.loan.events

/**
 * Loan list: the view state set by ResponseStateMapper when the request fails (error or network
 * failure).
 */
object LoanListIdle : LoanListViewState()
