/*
 * Converts the login endpoint's response into LoginResponseDomainEntity, the same domain type the
 * forced-password-change response maps into, so both flows yield one shape.
 */
package mobile.banking.data.account.login.api.mappers

import login.model.LoginResponseApiEntity
import app.customer2.CustomerTypeParser
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

/**
 * Unlike the request mappers, this has no constructor dependencies or state and is not built
 * through injection.
 */
class LoginResponseApiMapper : EntityMapper<LoginResponseApiEntity, LoginResponseDomainEntity> {
    /**
     * Every field except date and customerType is copied unchanged by name. A new API field
     * therefore needs its own line here to reach the domain entity.
     */
    override fun mapFromEntity(entity: LoginResponseApiEntity): LoginResponseDomainEntity {
        // A null timestamp (epoch milliseconds) skips formatting and yields a null generatedTime.
        // The customer type is converted through CustomerTypeParser.fromString.
        return LoginResponseDomainEntity(
            date = entity.timestamp?.let { timestamp ->
                DateUtil.convertLongTimestampToPersianFormattedStringDate(longTimeMillis = timestamp)
            },
            clientRequestId = entity.clientRequestId,
            accessToken = entity.accessToken,
            customerNumber = entity.customerNumber,
            nationalCode = entity.nationalCode,
            customerType = CustomerTypeParser.fromString(entity.customerType),
            mobileNumber = entity.mobileNumber,
            fullName = entity.fullName,
            isAuthorizeNeeded = entity.isAuthorizeNeeded,
            changePasswordSuggestion = entity.changePasswordSuggestion,
            disableFeatures = entity.disableFeatures
        )
    }

    // Mapping back to the API entity is not supported
    override fun mapToEntity(domainEntity: LoginResponseDomainEntity): LoginResponseApiEntity? {
        return null
    }
}
