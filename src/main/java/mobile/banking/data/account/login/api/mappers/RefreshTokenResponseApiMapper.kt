package mobile.banking.data.account.login.api.mappers

import app.auth.RefreshTokenResponseApiEntity
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

/**
 * Inbound-only mapper for the token refresh response; mapToEntity always returns null.
 */
class RefreshTokenResponseApiMapper :
    EntityMapper<RefreshTokenResponseApiEntity, RefreshTokenResponseDomainEntity> {
    override fun mapFromEntity(entity: RefreshTokenResponseApiEntity): RefreshTokenResponseDomainEntity {
        // Unlike the login mappers, customerType is copied as received rather than converted
        // through CustomerTypeParser.fromString, and no authorize or change-password flags are mapped. A
        // null timestamp leaves generatedTime null.
        return RefreshTokenResponseDomainEntity(
            generatedTime = entity.timestamp?.let { timestamp ->
                DateUtil.convertLongTimestampToPersianFormattedStringDate(longTimeMillis = timestamp)
            },
            clientRequestId = entity.clientRequestId,
            accessToken = entity.accessToken,
            customerNumber = entity.customerNumber,
            nationalCode = entity.nationalCode,
            customerType = entity.customerType,
            mobileNumber = entity.mobileNumber,
            fullName = entity.fullName
        )
    }

    // Mapping back to the API entity is not supported
    override fun mapToEntity(domainEntity: RefreshTokenResponseDomainEntity): RefreshTokenResponseApiEntity? {
        return null
    }
}
