/*
 * Implements the client card key data source by passing each call straight to an injected API
 * service. Headers and the request go through unchanged, and the service's response is returned as
 * is. Nothing is caught, so any exception the service throws reaches the caller.
 */
package mobile.banking.domain.account.login.api.implementation.clientcardkey

import javax.inject.Inject

import mobile.banking.data.account.login.api.abstraction.clientcardkey.ClientCardKeyApiService
import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity
import mobile.banking.domain.account.login.api.abstraction.clientcardkey.ClientCardKeyApiDataSource

/**
 * Built through constructor injection, so the service is supplied by the dependency graph and not
 * created here.
 */
class ClientCardKeyApiDataSourceImpl @Inject constructor(
    private val apiService: ClientCardKeyApiService
) : ClientCardKeyApiDataSource {

    override suspend fun getClientCardKey(
        headers: Map<String, String>,
        clientCardKeyRequest: ClientCardKeyRequestDomainEntity
    ): ClientCardKeyResponseDomainEntity {
        // Named arguments tie each value to its matching service parameter, which guards against a
        // reorder in the service signature.
        return apiService.clientCardKeyService(
            headers = headers,
            clientCardKeyRequest = clientCardKeyRequest
        )
    }
}
