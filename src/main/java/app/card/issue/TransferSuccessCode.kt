package app.card.issue

import firstpin.IssueCardFirstPinAction

/**
 * The first-PIN request failed (error reply or network failure): set by ActionHandler, shown by
 * PelviVioRoute as the retry button.
 */
object TransferSuccessCode : IssueCardFirstPinAction()
