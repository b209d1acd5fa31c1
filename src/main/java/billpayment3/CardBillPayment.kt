/*
 * Pays a bill with a card: builds the web request from the domain entity, calls payBillWithCard
 * with fresh headers, and copies the reply into a domain response.
 */
package billpayment3

import app.security.cardkey.CardInfoFactory
import app.billpayment.PayBillWithCardRequest
import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil

internal suspend fun BillPaymentRepository.cardBillPayment(entity: PayBillWithCardRequestDomainEntity): PayBillWithCardResponseDomainEntity {
    // The bill and payment ids are normalised with convertToEnglishNumber, and the card info comes
    // from CardInfoFactory.
    val request = PayBillWithCardRequest(
        card = CardInfoFactory.buildCardInfo(entity.card),
        billId = DialogUtil.convertToEnglishNumber(entity.billId),
        paymentId = DialogUtil.convertToEnglishNumber(entity.paymentId)
    )
    val response = serviceProvider.billWebService.payBillWithCard(serviceProvider.buildHeaders(), request)
    // Arguments are positional, so their order must match the response constructor. Null
    // timestamps and transaction dates stay null, and the last field is always null.
    return PayBillWithCardResponseDomainEntity(
        response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
        response.clientRequestId,
        response.transactionId,
        response.billId,
        response.paymentId,
        response.transactionDate?.let { PersianDateUtils.formatTransactionDate(14, it, false) },
        response.seqNumber,
        response.refNumber,
        response.unqReferenceNumber,
        null
    )
}
