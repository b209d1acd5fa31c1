package g8

import loan.event.DataState

/** Written from its caller (app.cheque.flow.renlaDorInquiryFlow): the state carries a message (a failed check's error). */
val DataState.isFailure: Boolean
    get() = responseStateMessage != null
