package mobile.banking.data.account.login.api.abstraction.refreshtoken

import mobile.banking.data.account.login.model.refreshtoken.RefreshTokenResponseDomainEntity

interface RefreshTokenApiService {

    suspend fun refreshTokenService(
        headers: Map<String, String>
    ) : RefreshTokenResponseDomainEntity
}
