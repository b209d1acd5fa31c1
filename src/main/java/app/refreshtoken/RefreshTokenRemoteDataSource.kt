package app.refreshtoken

import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenApiService
import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenWebService
import mobile.banking.data.account.login.api.mappers.RefreshTokenResponseApiMapper
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity

/**
 * Refresh-token API service over the web service: sends the headers and maps the reply to the
 * domain entity.
 */
class RefreshTokenRemoteDataSource(
    private val refreshTokenWebService: RefreshTokenWebService,
    private val refreshTokenResponseApiMapper: RefreshTokenResponseApiMapper
) : RefreshTokenApiService {

    override suspend fun refreshTokenService(headers: Map<String, String>): RefreshTokenResponseDomainEntity =
        refreshTokenResponseApiMapper.mapFromEntity(refreshTokenWebService.refreshTokenService(headers))
}
