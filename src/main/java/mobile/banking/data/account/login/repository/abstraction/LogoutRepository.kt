/*
 * Declares the logout contract, which needs only headers and delivers its Result-wrapped response
 * through a Flow rather than a suspending call.
 */
package mobile.banking.data.account.login.repository.abstraction

import kotlinx.coroutines.flow.Flow

import mobile.core.model.account.login.logout.LogoutResponseDomainEntity
import mobile.banking.data.common.api.Result

interface LogoutRepository {
    fun logout(
        headers: Map<String, String>,
    ): Flow<Result<LogoutResponseDomainEntity>>
}
