/*
 * Converts an outgoing client card key request from the domain model into the API entity. Only
 * this direction is implemented, because mapFromEntity yields null.
 */
package mobile.banking.data.account.login.api.mappers.clientcardkey

import app.cardkey.ClientCardKeyRequestApiEntity
import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.banking.data.util.EntityMapper

internal class ClientCardKeyRequestApiMapper :
    EntityMapper<ClientCardKeyRequestApiEntity, ClientCardKeyRequestDomainEntity> {

    /**
     * Copies customerId and encryptedSessionKey one to one, with no validation or transformation.
     */
    override fun mapToEntity(
        domainEntity: ClientCardKeyRequestDomainEntity
    ): ClientCardKeyRequestApiEntity =
        ClientCardKeyRequestApiEntity(
            customerId = domainEntity.customerId,
            encryptedSessionKey = domainEntity.encryptedSessionKey
        )

    override fun mapFromEntity(
        entity: ClientCardKeyRequestApiEntity
    ): ClientCardKeyRequestDomainEntity? =
        null
}
