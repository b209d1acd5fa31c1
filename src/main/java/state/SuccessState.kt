package state

import pridavik.PridaVikResult

/**
 * Loan settlement inquiry: the view state DepositSourceSaveFlow sets when the chosen source deposit
 * and the loan number pass their checks; the view model then lets the route open the confirm screen.
 */
object SuccessState : PridaVikResult()
