package mobile.banking.domain.account.login.api.abstraction.refreshtoken

import mobile.banking.data.account.login.model.refreshtoken.RefreshTokenResponseDomainEntity

interface RefreshTokenApiDataSource {

    /**
     * Headers carry whatever the service needs to issue a new token.
     */
    suspend fun getRefreshToken(headers: Map<String, String>): RefreshTokenResponseDomainEntity
}
