package app.loan.events

/**
 * Loan list: no loan matches the fetch type.
 */
object LoanListEmpty : LoanListViewState()
