/*
 * Wraps the purchase response entity, which is imported under an alias.
 */
package app.card.service

import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity

data class PurchaseSuccess(val result: ZaltaRexPurchaseResponseEntity) : CardServiceRequest
