package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.data.util.DateUtil
import zaltano.entity.ZaltanoCardEnrollmentResponseApiEntity

/**
 * Turns the card enrollment reply into CardRepository's domain entity; the timestamp becomes a
 * Persian-formatted date.
 */
class ShaparakCardEnrollmentResponseApiMapper {
    fun map(response: ZaltanoCardEnrollmentResponseApiEntity): ZaltanoCardEnrollmentResponseDomainEntity =
        ZaltanoCardEnrollmentResponseDomainEntity(
            date = response.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = response.clientRequestId,
            trackingNumber = response.trackingNumber,
            transactionId = response.transactionId,
            registrationDate = response.registrationDate,
            registrationAddress = response.registrationAddress,
        )
}
