package loanstate

import app.deposit.model2.LannoRaStateBase

/**
 * The other-loan list's view state after a multiple delete succeeded: the view model clears the
 * selection and loads the list again.
 */
object LoanMultipleDeleted : LannoRaStateBase()
