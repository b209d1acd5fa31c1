package app.loan.events

/**
 * First state of the loan list, before any fetch has answered.
 */
object LoanListInitial : LoanListViewState()
