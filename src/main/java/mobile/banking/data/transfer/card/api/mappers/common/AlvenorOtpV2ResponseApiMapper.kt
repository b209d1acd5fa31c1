/*
 * Builds the domain version-two OTP response from its API form. The long timestamp becomes a date
 * string through DateUtil, and the client request id, OTP timeout and mobile number are copied
 * unchanged. No OTP value is carried over, and the reverse mapping always returns null.
 */
package mobile.banking.data.transfer.card.api.mappers.common

import app.otp.api.AlvenorOtpV2ResponseApiEntity as HarimOtpV2ResponseApiEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity as HarimOtpV2ResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class AlvenorOtpV2ResponseApiMapper :
    EntityMapper<HarimOtpV2ResponseApiEntity, HarimOtpV2ResponseDomainEntity> {

    override fun mapFromEntity(
        entity: HarimOtpV2ResponseApiEntity
    ): HarimOtpV2ResponseDomainEntity = HarimOtpV2ResponseDomainEntity(
        date = entity.timestamp?.let {
            // Reached only for a non-null timestamp; otherwise date stays null.
            DateUtil.convertLongTimestampToPersianFormattedStringDate(it)
        },
        clientRequestId = entity.clientRequestId,
        otpTimeout = entity.otpTimeout,
        mobileNumber = entity.mobileNumber
    )

    override fun mapToEntity(
        domainEntity: HarimOtpV2ResponseDomainEntity
    ): HarimOtpV2ResponseApiEntity? = null
}
