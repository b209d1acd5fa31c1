package app.loanrequest

/**
 * The loan request submission failed (an error reply or a network failure); set by ActionHandler.
 */
object ErrorCode : SubmitLoanEffect
