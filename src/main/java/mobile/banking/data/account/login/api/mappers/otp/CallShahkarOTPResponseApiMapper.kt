/*
 * Converts the API response to a Shahkar OTP request into its domain entity. It mirrors the core
 * OTP response mapper field for field, and it cannot map back to the API type.
 */
package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.CallShahkarOTPResponseApiEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

internal class CallShahkarOTPResponseApiMapper :
    EntityMapper<CallShahkarOTPResponseApiEntity, CallShahkarOTPResponseDomainEntity> {

    /**
     * Only a present timestamp reaches DateUtil, where it becomes a Persian-formatted date string;
     * a null timestamp yields a null date. mobileNumber and expiresIn are passed through, so their
     * format and units come straight from the API.
     */
    override fun mapFromEntity(
        entity: CallShahkarOTPResponseApiEntity
    ): CallShahkarOTPResponseDomainEntity =
        CallShahkarOTPResponseDomainEntity(
            date = entity.timestamp
                ?.let(DateUtil::convertLongTimestampToPersianFormattedStringDate),
            clientRequestId = entity.clientRequestId,
            mobileNumber = entity.mobileNumber,
            expiresIn = entity.expiresIn
        )

    override fun mapToEntity(
        domainEntity: CallShahkarOTPResponseDomainEntity
    ): CallShahkarOTPResponseApiEntity? =
        null
}
