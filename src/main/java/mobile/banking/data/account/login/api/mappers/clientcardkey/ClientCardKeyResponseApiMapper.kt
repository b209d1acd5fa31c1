/*
 * Turns a client card key API response into its domain entity for the login flow. The reverse
 * direction is not supported, so this mapper only handles incoming data.
 */
package mobile.banking.data.account.login.api.mappers.clientcardkey

import app.cardkey.ClientCardKeyResponseApiEntity
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

internal class ClientCardKeyResponseApiMapper :
    EntityMapper<ClientCardKeyResponseApiEntity, ClientCardKeyResponseDomainEntity> {

    /**
     * A null timestamp gives a null date because the let block is skipped; otherwise DateUtil
     * formats the long value as a Persian date string. clientRequestId and cardKey pass through
     * unchanged.
     */
    override fun mapFromEntity(
        entity: ClientCardKeyResponseApiEntity
    ): ClientCardKeyResponseDomainEntity =
        ClientCardKeyResponseDomainEntity(
            date = entity.timestamp
                ?.let(DateUtil::convertLongTimestampToPersianFormattedStringDate),
            clientRequestId = entity.clientRequestId,
            cardKey = entity.cardKey
        )

    override fun mapToEntity(
        domainEntity: ClientCardKeyResponseDomainEntity
    ): ClientCardKeyResponseApiEntity? =
        null
}
