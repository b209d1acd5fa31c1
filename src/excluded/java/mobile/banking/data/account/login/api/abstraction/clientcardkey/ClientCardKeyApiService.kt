package mobile.banking.data.account.login.api.abstraction.clientcardkey

import mobile.banking.data.account.login.model.clientcardkey.ClientCardKeyRequestDomainEntity
import mobile.banking.data.account.login.model.clientcardkey.ClientCardKeyResponseDomainEntity

interface ClientCardKeyApiService {
    suspend fun clientCardKeyService(
        headers: Map<String, String>,
        clientCardKeyRequest: ClientCardKeyRequestDomainEntity
    ) : ClientCardKeyResponseDomainEntity
}
