package app.simchargemapper

import app.network.errormapping.PersianDateUtils
import app.simcard.charge.TorviToResponseDomainEntity
import charge.TopUpResponse
import mobile.core.model.torvito.ChargeType

/**
 * Mapper for the SIM charge top-up answer that the DI graph builds and TorviToRepository holds
 * (TopUpChargeRequest): a successful top-up, mapped as PinPurchaseRequest maps the PIN answer. The
 * card, mobile, amount and operator are the request's: ReportChargeError copies them in.
 */
class TorviToTopUpResponseMapper {
    fun map(response: TopUpResponse) = TorviToResponseDomainEntity(
        transactionId = response.transactionId,
        seqNumber = response.seqNumber?.toString(),
        referenceNumber = response.referenceNumber,
        unqReferenceNumber = response.unqReferenceNumber,
        transactionDate = response.transactionDate?.let { PersianDateUtils.formatDateTime(12, it, true) }
            ?: response.transactionTimestamp?.let { PersianDateUtils.formatTimestamp(it, " ") },
        transactionState = "S",
        transactionNote = "عملیات با موفقیت انجام شد.",
        chargeAmount = response.amount?.toString(),
        chargeCompany = null,
        chargeType = ChargeType.TopUp,
        cardRealAmount = response.amount,
    )
}
