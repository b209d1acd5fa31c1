package state

import pridavik.PridaVikResult

/**
 * Loan settlement inquiry: the view state DepositSourceSaveFlow sets when a check fails; the state
 * carries the check's error message.
 */
object FailureState : PridaVikResult()
