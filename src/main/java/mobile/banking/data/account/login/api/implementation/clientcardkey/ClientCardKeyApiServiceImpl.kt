/*
 * Implements ClientCardKeyApiService by delegating to ClientCardKeyWebService. One mapper converts
 * the outgoing request and another converts the incoming response, and all three collaborators
 * arrive through constructor injection.
 */
package mobile.banking.data.account.login.api.implementation.clientcardkey

import javax.inject.Inject
import mobile.banking.data.account.login.api.abstraction.clientcardkey.ClientCardKeyApiService
import mobile.banking.data.account.login.api.abstraction.clientcardkey.ClientCardKeyWebService
import mobile.banking.data.account.login.api.mappers.clientcardkey.ClientCardKeyRequestApiMapper
import mobile.banking.data.account.login.api.mappers.clientcardkey.ClientCardKeyResponseApiMapper
import cardkey.ClientCardKeyRequest as ClientCardKeyRequestDomainEntity
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity

internal class ClientCardKeyApiServiceImpl @Inject constructor(
    private val clientCardKeyWebService: ClientCardKeyWebService,
    private val clientCardKeyRequestApiMapper: ClientCardKeyRequestApiMapper,
    private val clientCardKeyResponseApiMapper: ClientCardKeyResponseApiMapper
) : ClientCardKeyApiService {

    /**
     * The domain request is mapped to the web service's request type and sent with the headers
     * unchanged, and the reply is mapped back to the domain response. Any exception from the web
     * call or from a mapper reaches the caller.
     */
    override suspend fun clientCardKeyService(
        headers: Map<String, String>,
        clientCardKeyRequest: ClientCardKeyRequestDomainEntity
    ): ClientCardKeyResponseDomainEntity =
        clientCardKeyResponseApiMapper.mapFromEntity(
            clientCardKeyWebService.clientCardKeyService(
                headers,
                clientCardKeyRequestApiMapper.mapToEntity(
                    clientCardKeyRequest
                )
            )
        )
}
