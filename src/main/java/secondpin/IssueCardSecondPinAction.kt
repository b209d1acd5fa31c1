package secondpin

import loan.event.ViewState

/**
 * View states of the issue-second-PIN screen (IssueCardSecondPinViewModel casts every state it gets
 * to this type). Its result is issuecard.secondpin.Success.
 */
abstract class IssueCardSecondPinAction : ViewState

/** Before the second-PIN request has answered. */
object IssueCardSecondPinIdle : IssueCardSecondPinAction()

/** While the second-PIN request runs (ResponseStateMapper's loading state). */
object IssueCardSecondPinLoading : IssueCardSecondPinAction()
