/*
 * Requests a new token by passing the given headers to the refresh-token data source, run through
 * safeApiDataSourceCall on the injected IO dispatcher.
 */
package mobile.banking.data.account.login.repository.implementation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity
import mobile.banking.data.account.login.repository.abstraction.RefreshTokenRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.account.login.api.abstraction.refreshtoken.RefreshTokenApiDataSource

class RefreshTokenRepositoryImpl @Inject constructor(
    private val apiDataSource: RefreshTokenApiDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : RefreshTokenRepository {


    /**
     * Unlike login, the result is returned as is: no token is stored in SessionState and no error
     * code triggers a retry, so callers must handle both.
     */
    override suspend fun refreshToken(headers: Map<String, String>): Result<RefreshTokenResponseDomainEntity> =
        safeApiDataSourceCall(
            dispatcher = ioDispatcher,
            apiCall = { apiDataSource.getRefreshToken(headers) }
        )


}
