/*
 * Maps the Zaltano OTP API response to its domain entity. The timestamp and the registration date
 * each pass through a DateUtil conversion, and the client request id, tracking number and request
 * id are copied unchanged. Only this direction is mapped; mapToEntity always gives null.
 */
package mobile.banking.data.transfer.card.api.mappers.common

import app.otp.api.ZaltanoOtpResponseApiEntity as ShaparakOtpResponseApiEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity as ShaparakOtpResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class ZaltanoOtpResponseApiMapper :
    EntityMapper<ShaparakOtpResponseApiEntity, ShaparakOtpResponseDomainEntity> {

    /**
     * A null timestamp or registration date yields a null field instead of a conversion call, so
     * neither DateUtil method sees null input.
     */
    override fun mapFromEntity(
        entity: ShaparakOtpResponseApiEntity
    ): ShaparakOtpResponseDomainEntity = ShaparakOtpResponseDomainEntity(
        date = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
        clientRequestId = entity.clientRequestId,
        trackingNumber = entity.trackingNumber,
        requestId = entity.requestId,
        registrationDate = entity.registrationDate
            ?.let { DateUtil.convertGregorianDateFormatToPersianDate(it) }
    )

    override fun mapToEntity(
        domainEntity: ShaparakOtpResponseDomainEntity
    ): ShaparakOtpResponseApiEntity? = null
}
