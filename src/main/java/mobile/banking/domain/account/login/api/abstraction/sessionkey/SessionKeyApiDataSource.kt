/*
 * Declares a suspending call that uses only a header map to get a session key response.
 */
package mobile.banking.domain.account.login.api.abstraction.sessionkey

import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity

interface SessionKeyApiDataSource {

    suspend fun getSessionKey(headers: Map<String, String>): SessionKeyResponseDomainEntity
}
