/*
 * Declares the forced password change contract: a suspending call sends headers and the change
 * request and returns the same Result-wrapped login response type that LoginRepository.login
 * returns.
 */
package mobile.banking.data.account.login.repository.abstraction

import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.data.common.api.Result

interface ForceChangePasswordRepository {
    suspend fun forceChangePassword(
        headers: Map<String, String>,
        request: ForceChangePasswordRequestDomainEntity
    ): Result<LoginResponseDomainEntity>
}
