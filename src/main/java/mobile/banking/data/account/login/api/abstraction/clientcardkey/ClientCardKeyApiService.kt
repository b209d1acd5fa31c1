/*
 * Declares the suspend call that sends a client card key request with headers from the caller and
 * returns the domain-level response.
 */
package mobile.banking.data.account.login.api.abstraction.clientcardkey

import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity

interface ClientCardKeyApiService {
    suspend fun clientCardKeyService(
        headers: Map<String, String>,
        clientCardKeyRequest: ClientCardKeyRequestDomainEntity
    ) : ClientCardKeyResponseDomainEntity
}
