package app.loanrequest

import loan.event.ViewState

/**
 * View state of the loan request submit screen after a submission (ActionHandler's last kind).
 */
sealed interface SubmitLoanEffect : ViewState
