/*
 * Implements ClientCardKeyRepository by passing each request to the injected
 * ClientCardKeyApiDataSource. The headers and the request reach the data source unchanged, and no
 * state is kept between calls.
 */
package mobile.banking.data.account.login.repository.implementation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity
import mobile.banking.data.account.login.repository.abstraction.ClientCardKeyRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.account.login.api.abstraction.clientcardkey.ClientCardKeyApiDataSource

/**
 * Both the dispatcher and the data source come in through constructor injection; the IoDispatcher
 * qualifier picks which CoroutineDispatcher is supplied.
 */
class ClientCardKeyRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val clientCardKeyApiDataSource: ClientCardKeyApiDataSource,
) : ClientCardKeyRepository {
    override suspend fun clientCardKeyService(
        headers: Map<String, String>,
        clientCardKeyRequest: ClientCardKeyRequestDomainEntity
    ): Result<ClientCardKeyResponseDomainEntity> {
        // The data source call runs as the lambda handed to safeApiDataSourceCall together with
        // ioDispatcher, and whatever that helper returns is passed back unchanged as this method's
        // Result.
        return safeApiDataSourceCall(ioDispatcher) {
            clientCardKeyApiDataSource.getClientCardKey(
                headers = headers,
                clientCardKeyRequest = clientCardKeyRequest
            )
        }
    }
}
