/*
 * Reportable event wrapping a TorviTo request entity; it returns a fixed event name and error
 * message, and isRetryable always returns true.
 */
package app.state2

import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity

data class PinStateEvent(
    @JvmField
    val request: TorviToRequestEntity
) : ReportCallback {

    override fun getEventName(): String {
        return "TorviToConfirmStateEvent:PinStateEvent"
    }

    override fun getErrorMessage(): String {
        return "خطا در خرید رمز شارژ"
    }

    override fun isRetryable(): Boolean {
        return true
    }

}
