package app.card.service

import internet.purchase.ZaltaRexPurchaseRequestDomainEntity as ZaltaRexPurchaseRequestEntity

/**
 * Wraps a single purchase request; unlike the dynamic-password event, failures here are reported.
 */
data class PurchaseStateEvent(val request: ZaltaRexPurchaseRequestEntity) : CardServiceHost {
    override fun getEventName() = "ZaltaRexConfirmStateEvent:PurchaseStateEvent"

    override fun getErrorMessage() = "خطا در خرید بسته اینترنت"

    override fun isReportable() = true
}
