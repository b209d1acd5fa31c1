package mobile.banking.data.account.login.api.mappers

import app.forcechangepassword.ForceChangePasswordResponseApiEntity
import app.customer2.CustomerTypeParser
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

/**
 * Produces the same LoginResponseDomainEntity as a normal login, so callers can handle a completed
 * forced change like a successful login.
 */
class ForceChangePasswordResponseApiMapper :
    EntityMapper<ForceChangePasswordResponseApiEntity, LoginResponseDomainEntity> {
    override fun mapFromEntity(entity: ForceChangePasswordResponseApiEntity): LoginResponseDomainEntity {
        // The timestamp is read as epoch milliseconds, and a null one leaves generatedTime null.
        // The raw customerType is converted through CustomerTypeParser.fromString, and
        // changePasswordSuggestion becomes isChangePasswordSuggested.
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
    override fun mapToEntity(domainEntity: LoginResponseDomainEntity): ForceChangePasswordResponseApiEntity? {
        return null
    }
}
