/*
 * Request event for loading the loan list by settlement filter, with an optional refresh. The
 * event name is built from the class name.
 */
package app.loan.events

import loan.model.SettlementFilter

data class FetchStateEvent(val fetchType: SettlementFilter, val refresh: Boolean) :
    ScreenContentLambda {

    override fun getErrorMessage(): String = "خطا در دریافت لیست تسهیلات"

    override fun isRetryable(): Boolean = true

    override fun getEventName(): String =
        "LoanListStateEvent." + FetchStateEvent::class.simpleName

}
