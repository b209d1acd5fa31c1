/*
 * Maps the Shahkar OTP verification response from the API into the domain model, with the same
 * field set and conversions as the core verification mapper. One difference is that the formatted
 * date string is stored in a domain field named timestamp rather than date. Only incoming data is
 * supported, since mapToEntity returns null.
 */
package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.VerifyShahkarOTPResponseApiEntity
import app.customer2.CustomerTypeParser
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

internal class VerifyShahkarOTPResponseApiMapper :
    EntityMapper<VerifyShahkarOTPResponseApiEntity, VerifyShahkarOTPResponseDomainEntity> {

    /**
     * The timestamp is converted only when present, and customerType goes through
     * CustomerTypeParser.fromString from the raw API value. Tokens and customer details are copied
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
            customerType = CustomerTypeParser.fromString(entity.customerType),
            mobileNumber = entity.mobileNumber,
            fullName = entity.fullName,
            oldToken = entity.oldToken,
            disableFeatures = entity.disableFeatures
        )

    /**
     * The domain entity cannot be turned back into the API type. This method returns null for any
     * input, so no caller can rely on it to rebuild a response.
     */
    override fun mapToEntity(
        domainEntity: VerifyShahkarOTPResponseDomainEntity
    ): VerifyShahkarOTPResponseApiEntity? =
        null
}
