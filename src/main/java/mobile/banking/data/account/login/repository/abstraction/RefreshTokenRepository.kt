/*
 * Declares the token refresh contract: a suspending call takes only request headers and returns
 * the refresh response wrapped in Result.
 */
package mobile.banking.data.account.login.repository.abstraction

import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity
import mobile.banking.data.common.api.Result

interface RefreshTokenRepository {
    suspend fun refreshToken(
        headers: Map<String, String>
    ): Result<RefreshTokenResponseDomainEntity>
}
