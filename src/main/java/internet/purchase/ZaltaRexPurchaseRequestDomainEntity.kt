/*
 * Bundles the inputs of a ZaltaRex purchase: the item, the card details, the mobile number, the
 * amount and the operator.
 */
package internet.purchase

import card.domain.CardTransactionSourceCardRequestDomainEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

/**
 * All fields are nullable and have no defaults, so each must be passed explicitly.
 */
data class ZaltaRexPurchaseRequestDomainEntity(
    val zaltaRex: ZaltaRexResponseDomainItem?,
    val cardInformation: CardTransactionSourceCardRequestDomainEntity?,
    val mobile: String?,
    val cardAmount: String?,
    val chargeCompany: SimCardOperator?
)
