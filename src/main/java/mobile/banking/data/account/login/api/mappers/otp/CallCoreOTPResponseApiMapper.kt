/*
 * Maps the API response to a core OTP request into the domain entity. It carries the formatted
 * date, request id, target mobile number and expiry, and it has no outbound mapping.
 */
package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.CallCoreOTPResponseApiEntity
import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

internal class CallCoreOTPResponseApiMapper :
    EntityMapper<CallCoreOTPResponseApiEntity, CallCoreOTPResponseDomainEntity> {

    /**
     * date stays null when timestamp is absent; otherwise DateUtil formats it as a Persian date
     * string. mobileNumber and expiresIn are copied untouched, so any units or format come from
     * the API as is.
     */
    override fun mapFromEntity(
        entity: CallCoreOTPResponseApiEntity
    ): CallCoreOTPResponseDomainEntity =
        CallCoreOTPResponseDomainEntity(
            date = entity.timestamp
                ?.let(DateUtil::convertLongTimestampToPersianFormattedStringDate),
            clientRequestId = entity.clientRequestId,
            mobileNumber = entity.mobileNumber,
            expiresIn = entity.expiresIn
        )

    override fun mapToEntity(
        domainEntity: CallCoreOTPResponseDomainEntity
    ): CallCoreOTPResponseApiEntity? =
        null
}
