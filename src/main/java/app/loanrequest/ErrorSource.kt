package app.loanrequest

/**
 * The loan request submission came back with an empty reply; set by ActionHandler.
 */
object ErrorSource : SubmitLoanEffect
