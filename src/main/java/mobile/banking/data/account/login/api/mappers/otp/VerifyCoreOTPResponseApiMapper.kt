/*
 * Maps the core OTP verification response, which carries the access token, authorize key, customer
 * identity and disabled features, from the API into the domain model. The only conversions are the
 * date formatting and the customer type parsing; every other field is a direct copy. The response
 * is read-only here, since mapToEntity returns null. The converted timestamp is stored in a domain
 * field named date.
 */
package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.VerifyCoreOTPResponseApiEntity
import app.customer2.CustomerTypeParser
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

internal class VerifyCoreOTPResponseApiMapper :
    EntityMapper<VerifyCoreOTPResponseApiEntity, VerifyCoreOTPResponseDomainEntity> {

    /**
     * The timestamp is converted only when present, and customerType is resolved through
     * CustomerTypeParser.fromString from the raw API value. All other fields, including oldToken, are
     * copied unchanged.
     */
    override fun mapFromEntity(
        entity: VerifyCoreOTPResponseApiEntity
    ): VerifyCoreOTPResponseDomainEntity =
        VerifyCoreOTPResponseDomainEntity(
            date = entity.timestamp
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
     * No domain-to-API conversion exists for this response. Every call returns null, so callers
     * must treat the result as absent rather than as a built entity.
     */
    override fun mapToEntity(
        domainEntity: VerifyCoreOTPResponseDomainEntity
    ): VerifyCoreOTPResponseApiEntity? =
        null
}
