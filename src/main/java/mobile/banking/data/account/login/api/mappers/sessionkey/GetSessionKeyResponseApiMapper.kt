/*
 * Turns a session-key API response into its domain form. The client request id, username and
 * server key are copied unchanged, and the timestamp is reformatted through DateUtil.
 */
package mobile.banking.data.account.login.api.mappers.sessionkey

import session.SessionKeyResponseApiEntity
import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class GetSessionKeyResponseApiMapper :
    EntityMapper<SessionKeyResponseApiEntity, SessionKeyResponseDomainEntity> {

    override fun mapFromEntity(entity: SessionKeyResponseApiEntity): SessionKeyResponseDomainEntity {
        // A null timestamp stays null and is never passed to DateUtil; any other value is replaced
        // by the string that convertLongTimestampToPersianFormattedStringDate returns.
        return SessionKeyResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            username = entity.username,
            serverKey = entity.serverKey,
        )
    }

    override fun mapToEntity(domainEntity: SessionKeyResponseDomainEntity): SessionKeyResponseApiEntity? {
        return null
    }

}
