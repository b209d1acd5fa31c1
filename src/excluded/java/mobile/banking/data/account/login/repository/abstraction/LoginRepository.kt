package mobile.banking.data.account.login.repository.abstraction

import mobile.banking.data.account.login.model.login.LoginRequestDomainEntity
import mobile.banking.data.account.login.model.login.LoginResponseDomainEntity
import mobile.banking.data.common.api.Result

/**
 * Performs login with the given headers and request, reporting the outcome as a Result.
 */
interface LoginRepository {
    suspend fun login(
        headers: Map<String, String?>,
        loginRequest: LoginRequestDomainEntity,
    ): Result<LoginResponseDomainEntity>
}
