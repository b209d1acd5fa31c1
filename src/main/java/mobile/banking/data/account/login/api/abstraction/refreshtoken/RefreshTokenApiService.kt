/*
 * Declares one suspend call that refreshes the token using only a header map.
 */
package mobile.banking.data.account.login.api.abstraction.refreshtoken

import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity

interface RefreshTokenApiService {

    suspend fun refreshTokenService(
        headers: Map<String, String>
    ) : RefreshTokenResponseDomainEntity
}
