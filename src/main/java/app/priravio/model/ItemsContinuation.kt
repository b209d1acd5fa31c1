package app.priravio.model

import loan.event.StateEvent

/**
 * Written from its callers (app.cheque.flow.reminderInquiryFlow and emptyInquiryFlow, which hand it on as the
 * state event of the reminder's deposit list): the event of that list, in FetchPriraVio's form. Its error text is
 * told nowhere, so it has none of its own (the server's message is shown).
 */
object ItemsContinuation : StateEvent {
    override fun getMessage(): String = ""

    override fun getDetail(): String = "ItemsContinuation"

    override fun isRecoverable(): Boolean = true
}
