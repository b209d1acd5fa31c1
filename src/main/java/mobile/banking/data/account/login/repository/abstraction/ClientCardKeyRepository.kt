/*
 * Declares the client card key contract: one suspending call takes request headers and a
 * ClientCardKeyRequest, imported under a domain-entity alias, and returns the response wrapped in
 * Result.
 */
package mobile.banking.data.account.login.repository.abstraction

import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity
import mobile.banking.data.common.api.Result

interface ClientCardKeyRepository {
    suspend fun clientCardKeyService(
        headers: Map<String, String>,
        clientCardKeyRequest: ClientCardKeyRequestDomainEntity,
    ): Result<ClientCardKeyResponseDomainEntity>
}
