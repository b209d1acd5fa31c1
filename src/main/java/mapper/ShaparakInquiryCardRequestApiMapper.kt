package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardRequestDomainEntity
import zaltano.entity.ZaltanoInquiryCardRequestApiEntity

/**
 * Turns CardRepository's card inquiry request into the body ZaltanoWebService sends, field by field.
 */
class ShaparakInquiryCardRequestApiMapper {
    fun map(request: ZaltanoInquiryCardRequestDomainEntity): ZaltanoInquiryCardRequestApiEntity =
        ZaltanoInquiryCardRequestApiEntity(
            transactionId = request.transactionId,
            cardNumber = request.cardNumber,
            cardName = request.cardName,
            notebookId = request.notebookId,
        )
}
