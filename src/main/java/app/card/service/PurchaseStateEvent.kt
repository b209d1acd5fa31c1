/*
 * Describes a purchase that carries one request entity, with a tag, error text and a recoverable
 * flag set to true.
 */
package app.card.service

import internet.purchase.ZaltaRexPurchaseRequestDomainEntity as ZaltaRexPurchaseRequestEntity

data class PurchaseStateEvent(val request: ZaltaRexPurchaseRequestEntity) : CardServiceHost {
    override fun getDetail() = "ZaltaRexConfirmStateEvent:PurchaseStateEvent"

    override fun getMessage() = "خطا در خرید بسته اینترنت"

    override fun isRecoverable() = true
}
