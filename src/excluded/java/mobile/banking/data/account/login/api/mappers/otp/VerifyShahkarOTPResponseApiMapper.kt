package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.VerifyShahkarOTPResponseApiEntity
import mobile.banking.data.account.login.enums.CustomerType
import mobile.banking.data.account.login.model.otp.VerifyShahkarOTPResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

/**
 * Maps the Shahkar OTP verification response, whose fields match the core verify response.
 */
internal class VerifyShahkarOTPResponseApiMapper :
    EntityMapper<VerifyShahkarOTPResponseApiEntity, VerifyShahkarOTPResponseDomainEntity> {

    /**
     * The timestamp is converted only when present, and customerType goes through
     * CustomerType.getType from the raw API value. Tokens and customer details are copied
     * unchanged.
     */
    override fun mapFromEntity(
        entity: VerifyShahkarOTPResponseApiEntity
    ): VerifyShahkarOTPResponseDomainEntity =
        VerifyShahkarOTPResponseDomainEntity(
            timestamp = entity.timestamp
                ?.let(DateUtil::convertLongTimestampToPersianFormattedStringDate),
            clientRequestId = entity.clientRequestId,
            accessToken = entity.accessToken,
            authorizeKey = entity.authorizeKey,
            customerNumber = entity.customerNumber,
            nationalCode = entity.nationalCode,
            customerType = CustomerType.getType(entity.customerType),
            mobileNumber = entity.mobileNumber,
            fullName = entity.fullName,
            oldToken = entity.oldToken
        )

    /**
     * Always returns null, since this response is never mapped back to the API model.
     */
    override fun mapToEntity(
        domainEntity: VerifyShahkarOTPResponseDomainEntity
    ): VerifyShahkarOTPResponseApiEntity? =
        null
}
