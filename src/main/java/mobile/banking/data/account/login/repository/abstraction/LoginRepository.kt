/*
 * Declares the login contract: a suspending call takes request headers and a login request entity
 * and returns the login response wrapped in Result.
 */
package mobile.banking.data.account.login.repository.abstraction

import login.request.LoginRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.data.common.api.Result

interface LoginRepository {
    suspend fun login(
        headers: Map<String, String>,
        loginRequest: LoginRequestDomainEntity,
    ): Result<LoginResponseDomainEntity>
}
