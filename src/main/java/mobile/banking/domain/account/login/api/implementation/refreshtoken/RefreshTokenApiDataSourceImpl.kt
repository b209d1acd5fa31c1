/*
 * Supplies refresh-token responses to the login domain by passing the caller's header map straight
 * to the injected RefreshTokenApiService and returning its domain entity as is, with no caching,
 * mapping or error handling in between.
 */
package mobile.banking.domain.account.login.api.implementation.refreshtoken

import javax.inject.Inject

import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenApiService
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity
import mobile.banking.domain.account.login.api.abstraction.refreshtoken.RefreshTokenApiDataSource

class RefreshTokenApiDataSourceImpl @Inject constructor(
    private val apiService: RefreshTokenApiService
) : RefreshTokenApiDataSource {
    override suspend fun getRefreshToken(headers: Map<String, String>)
            : RefreshTokenResponseDomainEntity = apiService.refreshTokenService(headers)
}
