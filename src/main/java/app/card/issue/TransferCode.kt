package app.card.issue

import firstpin.IssueCardFirstPinAction

/**
 * The first-PIN screen before its request has answered: PelviVioViewModel's initial state, shown
 * as loading by PelviVioRoute.
 */
object TransferCode : IssueCardFirstPinAction()
