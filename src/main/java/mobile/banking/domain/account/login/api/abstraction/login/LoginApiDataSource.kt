/*
 * Declares the suspending contract for a session's lifecycle calls: logging in, forcing a password
 * change and logging out, each taking a header map from the caller.
 */
package mobile.banking.domain.account.login.api.abstraction.login

import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import login.request.LoginRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity

interface LoginApiDataSource {

    suspend fun login(
        headers: Map<String, String>,
        loginRequest: LoginRequestDomainEntity
    ): LoginResponseDomainEntity

    /**
     * Returns the same response type as login, so a caller can handle the result of a forced
     * change the same way it handles a login result.
     */
    suspend fun forceChangePassword(
        headers: Map<String, String>,
        request: ForceChangePasswordRequestDomainEntity
    ): LoginResponseDomainEntity

    /**
     * Unlike the other two calls, this takes no request entity, only headers.
     */
    suspend fun logout(headers: Map<String, String>): LogoutResponseDomainEntity
}
