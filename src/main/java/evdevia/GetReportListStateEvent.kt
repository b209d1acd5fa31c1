/*
 * A data-class DrabeZaStateEvent that asks for a deposit report list with the wrapped request. It
 * reports a fixed Persian error message and name, and marks failures as retryable.
 */
package evdevia

import app.evdevia.domain.EvdeViaDepositReportRequestDomainEntity

data class GetReportListStateEvent(
    val evdeViaDepositReportRequestDomainEntity: EvdeViaDepositReportRequestDomainEntity,
) : DrabeZaStateEvent {

    /** The request the event carries, as conversion.AlertCacheStore.fetchAndMap reads it. */
    val params: EvdeViaDepositReportRequestDomainEntity
        get() = evdeViaDepositReportRequestDomainEntity

    override fun getErrorMessage(): String {
        return "خطا در دریافت گزارش تغییر سپرده فرعی"
    }

    override fun getErrorName(): String {
        return "EvdeViaDepositGetReportListStateEvent"
    }

    override fun isRetryable(): Boolean {
        return true
    }

    /**
     * Overrides only the text; equals, hashCode and copy still come from the single constructor
     * property, not from params.
     */
    override fun toString(): String {
        return "GetReportList(evdeViaDepositReportRequestDomainEntity=$evdeViaDepositReportRequestDomainEntity)"
    }
}
