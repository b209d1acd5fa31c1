/*
 * Maps a logout response to its domain entity, keeping only the formatted timestamp and the client
 * request id.
 */
package mobile.banking.data.account.login.api.mappers

import app.logout.api.LogoutResponseApiEntity
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class LogoutResponseApiMapper :
    EntityMapper<LogoutResponseApiEntity, LogoutResponseDomainEntity> {
    override fun mapFromEntity(entity: LogoutResponseApiEntity): LogoutResponseDomainEntity {
        // Any other API fields are dropped, and a null timestamp leaves date null instead of being
        // formatted.
        return LogoutResponseDomainEntity(
            date = entity.timestamp?.let { timestamp ->
                DateUtil.convertLongTimestampToPersianFormattedStringDate(longTimeMillis = timestamp)
            },
            clientRequestId = entity.clientRequestId
        )
    }

    // Mapping back to the API entity is not supported
    override fun mapToEntity(domainEntity: LogoutResponseDomainEntity): LogoutResponseApiEntity? {
        return null
    }
}
