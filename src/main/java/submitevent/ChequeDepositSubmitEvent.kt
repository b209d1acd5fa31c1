package submitevent

import loan.event.ViewState

/**
 * The cheque deposit submit form's view state (RenlaDorSubmitViewModel): the form itself lives in
 * the view model's own state flow, so this initial state is the only one it starts from.
 */
object ChequeDepositSubmitEvent : ViewState
