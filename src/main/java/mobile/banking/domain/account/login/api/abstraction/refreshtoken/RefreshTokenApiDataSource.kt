/*
 * Declares a suspending call that uses only a header map to get a refresh token response.
 */
package mobile.banking.domain.account.login.api.abstraction.refreshtoken

import mobile.core.model.account.login.refreshtoken.RefreshTokenResponseDomainEntity

interface RefreshTokenApiDataSource {

    suspend fun getRefreshToken(headers: Map<String, String>): RefreshTokenResponseDomainEntity
}
