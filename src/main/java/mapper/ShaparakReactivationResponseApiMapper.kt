package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.data.util.DateUtil
import zaltano.entity.ZaltanoReactivationResponseApiEntity

/**
 * Turns the card reactivation reply into CardRepository's domain entity; the timestamp becomes a
 * Persian-formatted date.
 */
class ShaparakReactivationResponseApiMapper {
    fun map(response: ZaltanoReactivationResponseApiEntity): ZaltanoReactivationResponseDomainEntity =
        ZaltanoReactivationResponseDomainEntity(
            date = response.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = response.clientRequestId,
            trackingNumber = response.trackingNumber,
            transactionId = response.transactionId,
            registrationDate = response.registrationDate,
            reactivationAddress = response.reactivationAddress,
        )
}
