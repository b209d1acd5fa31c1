/*
 * Forwards a forced password change to the login API data source through safeApiDataSourceCall on
 * the IO dispatcher and returns its Result of a login response. Unlike the OTP repository, this is
 * a plain suspend call with no flow and no Loading state, so the caller simply awaits the outcome.
 */
package mobile.banking.data.account.login.repository.implementation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.data.account.login.repository.abstraction.ForceChangePasswordRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.account.login.api.abstraction.login.LoginApiDataSource

class ForceChangePasswordRepositoryImpl @Inject constructor(
    private val loginApiDataSource: LoginApiDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ForceChangePasswordRepository {
    override suspend fun forceChangePassword(
        headers: Map<String, String>,
        request: ForceChangePasswordRequestDomainEntity
    ): Result<LoginResponseDomainEntity> =
        safeApiDataSourceCall(ioDispatcher) {
            // The headers and request go to the data source as given, with no change or caching on
            // this side.
            loginApiDataSource.forceChangePassword(headers, request)
        }
}
