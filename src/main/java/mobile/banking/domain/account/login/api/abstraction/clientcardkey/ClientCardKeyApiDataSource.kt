/*
 * Declares a suspending contract for fetching a client card key: a caller passes a header map and
 * a card key request and receives a card key response entity.
 */
package mobile.banking.domain.account.login.api.abstraction.clientcardkey

import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity

interface ClientCardKeyApiDataSource {

    suspend fun getClientCardKey(
        headers: Map<String, String>,
        clientCardKeyRequest: ClientCardKeyRequestDomainEntity
    ): ClientCardKeyResponseDomainEntity
}
