package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity
import mobile.banking.data.util.DateUtil
import zaltano.entity.ZaltanoInquiryCardResponseApiEntity

/**
 * Turns the card inquiry reply into CardRepository's domain entity; the timestamp becomes a
 * Persian-formatted date and the reference expiry date fills zaltanoCardIndexExpireDate.
 */
class ShaparakInquiryCardResponseApiMapper {
    fun map(response: ZaltanoInquiryCardResponseApiEntity): ZaltanoInquiryCardResponseDomainEntity =
        ZaltanoInquiryCardResponseDomainEntity(
            date = response.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = response.clientRequestId,
            noteBookId = response.noteBookId,
            transactionId = response.transactionId,
            maskedPan = response.maskedPan,
            cardNumber = response.cardNumber,
            cardIndex = response.cardIndex,
            mobileNumber = response.mobileNumber,
            zaltanoCardIndexExpireDate = response.referenceExpiryDate,
        )
}
