/*
 * Builds the domain OTP response from the API response. The long timestamp is turned into a date
 * string by DateUtil, and the client request id, OTP, timeout and mobile number are copied
 * unchanged. Mapping back to the API entity always yields null.
 */
package mobile.banking.data.transfer.card.api.mappers.common

import app.otp.api.AlvenorOtpV1ResponseApiEntity as HarimOtpV1ResponseApiEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity as HarimOtpV1ResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class AlvenorOtpV1ResponseApiMapper :
    EntityMapper<HarimOtpV1ResponseApiEntity, HarimOtpV1ResponseDomainEntity> {

    /**
     * A null timestamp gives a null date, and DateUtil is not called; the other fields are passed
     * through even when null.
     */
    override fun mapFromEntity(
        entity: HarimOtpV1ResponseApiEntity
    ): HarimOtpV1ResponseDomainEntity = HarimOtpV1ResponseDomainEntity(
        date = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
        clientRequestId = entity.clientRequestId,
        otp = entity.otp,
        otpTimeOut = entity.otpTimeOut,
        mobileNumber = entity.mobileNumber
    )

    override fun mapToEntity(
        domainEntity: HarimOtpV1ResponseDomainEntity
    ): HarimOtpV1ResponseApiEntity? = null
}
