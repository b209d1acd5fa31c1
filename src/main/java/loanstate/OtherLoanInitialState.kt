package loanstate

import app.deposit.model2.LannoRaStateBase

/**
 * The other-loan list's initial view state, before the first list arrives; the list screen also sets
 * it back after it has opened the pay screen for an inquired loan.
 */
object OtherLoanInitialState : LannoRaStateBase()
