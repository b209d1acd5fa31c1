package mobile.banking.data.account.login.api.abstraction.login

import mobile.banking.data.account.login.model.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.banking.data.account.login.model.login.LoginRequestDomainEntity
import mobile.banking.data.account.login.model.login.LoginResponseDomainEntity
import mobile.banking.data.account.login.model.logout.LogoutResponseDomainEntity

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
