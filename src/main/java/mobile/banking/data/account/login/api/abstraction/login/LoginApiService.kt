/*
 * Declares the suspend calls for login, forced password change and logout. Each takes a header map
 * from the caller and returns a domain entity, and forced password change returns the same
 * response type as login.
 */
package mobile.banking.data.account.login.api.abstraction.login

import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import login.request.LoginRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity

interface LoginApiService {

    suspend fun loginService(
        headers: Map<String, String>,
        loginRequest: LoginRequestDomainEntity
    ) : LoginResponseDomainEntity

    suspend fun forceChangePasswordService(
        headers: Map<String, String>,
        request: ForceChangePasswordRequestDomainEntity
    ) : LoginResponseDomainEntity

    suspend fun logoutService(
        headers: Map<String, String>
    ) : LogoutResponseDomainEntity
}
