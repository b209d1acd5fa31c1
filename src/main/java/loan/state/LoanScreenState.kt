package loan.state

/**
 * The one state of the loan screens that only show what their route hands them (loan details,
 * installment details): they load nothing, so the state never changes.
 */
object LoanScreenState
