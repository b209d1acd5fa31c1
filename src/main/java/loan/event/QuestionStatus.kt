package loan.event

import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * Written from its caller (app.ui.callbacks.IssueCardActivationRequestRoute): the question kind of a screen
 * message (asks to confirm or cancel), beside ErrorTypes, InfoStatus and the other kinds.
 */
object QuestionStatus : DepositInquiryDialogInfo() {
    override fun toString(): String = "Question"
}

/** The message queue's element as the same caller names it: a queued screen message. */
typealias Queue = ResponseStateMessage
