/*
 * Declares the session key contract; unlike the other repositories here, its Result may hold a
 * null response, so callers must handle that case.
 */
package mobile.banking.data.account.login.repository.abstraction

import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity
import mobile.banking.data.common.api.Result

interface SessionKeyRepository {
    suspend fun getSessionKey(
        headers: Map<String, String>
    ): Result<SessionKeyResponseDomainEntity?>
}
