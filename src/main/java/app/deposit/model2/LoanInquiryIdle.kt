package app.deposit.model2

/**
 * Other-loan inquiry: the view state set by ResponseStateMapper while the request is loading.
 */
object LoanInquiryIdle : LannoRaStateBase()
