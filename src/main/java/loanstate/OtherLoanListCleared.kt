package loanstate

import app.deposit.model2.LannoRaStateBase

/**
 * The other-loan list's view state when no loan is saved: the view model empties the shown list.
 */
object OtherLoanListCleared : LannoRaStateBase()
