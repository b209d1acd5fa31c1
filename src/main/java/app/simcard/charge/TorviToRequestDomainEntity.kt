/*
 * Describes a SIM charge request; the source card, mobile number, amount and operator are
 * nullable, while chargeType is the only field that must be non-null.
 */
package app.simcard.charge

import card.domain.CardTransactionSourceCardRequestDomainEntity as CardTransactionSourceCardRequestEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

data class TorviToRequestDomainEntity(
    val cardInformation: CardTransactionSourceCardRequestEntity?,
    val mobile: String?,
    val chargeAmount: String?,
    val chargeCompany: SimCardOperator?,
    val chargeType: ChargeType

)
