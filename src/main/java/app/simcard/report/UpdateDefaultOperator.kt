/*
 * Sim card state event that carries one operator. It is not retryable, and its name shares the
 * report-list prefix used by the fetch and delete events.
 */
package app.simcard.report

import mobile.core.model.common.SimCardOperator

data class UpdateDefaultOperator(val operator: SimCardOperator) : SimCardStateEvent {

    override fun errorMessage(): String = "خطا در به روز رسانی اپراتور پیش فرض"

    override fun eventName(): String = "TorviToReportListStateEvent:UpdateDefaultOperator"

    override fun isRetryable(): Boolean {
        return false
    }

}
