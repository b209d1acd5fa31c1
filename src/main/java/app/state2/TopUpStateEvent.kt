/*
 * Reportable event with the same request type as PinStateEvent but its own event name and error
 * message; isRetryable always returns true.
 */
package app.state2

import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity

data class TopUpStateEvent(
    @JvmField
    val request: TorviToRequestEntity
) : ReportCallback {

    override fun getEventName(): String {
        return "TorviToConfirmStateEvent:TopUpStateEvent"
    }

    override fun getErrorMessage(): String {
        return "خطا در خرید شارژ مستقیم"
    }

    override fun isRetryable(): Boolean {
        return true
    }

}
