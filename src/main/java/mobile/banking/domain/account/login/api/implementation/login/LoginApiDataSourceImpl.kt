/*
 * Implements the login data source by forwarding login, forced password change and logout to an
 * injected API service. Each method passes its header map and any request entity through unchanged
 * and returns the service's response without mapping it. None of the methods catches anything, so
 * network or parsing errors thrown by the service reach the caller.
 */
package mobile.banking.domain.account.login.api.implementation.login

import javax.inject.Inject

import mobile.banking.data.account.login.api.abstraction.login.LoginApiService
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import login.request.LoginRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity
import mobile.banking.domain.account.login.api.abstraction.login.LoginApiDataSource

/**
 * The service comes in through constructor injection, so a test can swap in a fake without
 * changing this class.
 */
class LoginApiDataSourceImpl @Inject constructor(
    private val apiService: LoginApiService
) : LoginApiDataSource {

    override suspend fun login(
        headers: Map<String, String>,
        loginRequest: LoginRequestDomainEntity
    ): LoginResponseDomainEntity {
        // Passes the request entity through as is, so the service must accept the same domain type
        // this interface exposes.
        return apiService.loginService(
            headers = headers,
            loginRequest = loginRequest
        )
    }

    override suspend fun forceChangePassword(
        headers: Map<String, String>,
        request: ForceChangePasswordRequestDomainEntity
    ): LoginResponseDomainEntity {
        // Delegates to a service method of its own, yet its result has the same type as the result
        // of login.
        return apiService.forceChangePasswordService(
            headers = headers,
            request = request
        )
    }

    override suspend fun logout(headers: Map<String, String>): LogoutResponseDomainEntity {
        // Only the headers are sent to the service, which fits the interface's logout signature.
        return apiService.logoutService(headers = headers)
    }
}
