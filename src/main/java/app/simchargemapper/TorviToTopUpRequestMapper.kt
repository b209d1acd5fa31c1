package app.simchargemapper

import app.security.cardkey.CardInfoFactory
import app.simcard.charge.TorviToRequestDomainEntity
import charge.ChargeRequest
import mobile.banking.util.DialogUtil

/**
 * Mapper for the SIM charge top-up request that the DI graph builds and TorviToRepository holds
 * (TopUpChargeRequest): the card encrypted as every card purchase sends it, the amount
 * digit-normalized to a number, the operator by name (as the PIN purchase sends them).
 */
class TorviToTopUpRequestMapper {
    fun map(request: TorviToRequestDomainEntity) = ChargeRequest(
        cardInformation = request.cardInformation?.let { CardInfoFactory.buildCardInfo(it) },
        cardAmount = DialogUtil.normalizeDigits(request.chargeAmount)?.toLongOrNull(),
        mobile = request.mobile,
        chargeCompany = request.chargeCompany?.name,
    )
}
