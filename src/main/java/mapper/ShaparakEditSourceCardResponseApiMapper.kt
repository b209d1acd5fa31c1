package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardResponseDomainEntity
import mobile.banking.data.util.DateUtil
import zaltano.entity.ZaltanoEditSourceCardResponseApiEntity

/**
 * Turns the edit reply into CardRepository's domain entity; the timestamp becomes a
 * Persian-formatted date.
 */
class ShaparakEditSourceCardResponseApiMapper {
    fun map(response: ZaltanoEditSourceCardResponseApiEntity): ZaltanoEditSourceCardResponseDomainEntity =
        ZaltanoEditSourceCardResponseDomainEntity(
            date = response.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = response.clientRequestId,
        )
}
