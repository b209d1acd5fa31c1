package firstpin

import loan.event.ViewState

/**
 * View states of the issue-first-PIN screen (PelviVioViewModel casts every state it gets to this
 * type): the idle state app.card.issue.TransferCode and the result app.card.issue.Success.
 */
abstract class IssueCardFirstPinAction : ViewState
