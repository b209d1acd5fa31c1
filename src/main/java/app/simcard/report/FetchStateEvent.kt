/*
 * Sim card state event for a report list request that carries a query, an operator and a refresh
 * flag; unlike the delete event, it is not retryable.
 */
package app.simcard.report

import mobile.core.model.common.SimCardOperator

data class FetchStateEvent(
    val refresh: Boolean,
    val query: String,
    val operator: SimCardOperator
) : SimCardStateEvent {

    override fun errorMessage(): String = "خطا در دریافت گزارش لیست خرید شارژ"

    override fun eventName(): String = "TorviToReportListStateEvent:Fetch"

    override fun isRetryable(): Boolean {
        return false
    }


}
