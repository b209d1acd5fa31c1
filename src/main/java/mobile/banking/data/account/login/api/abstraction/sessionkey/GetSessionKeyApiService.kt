/*
 * Declares one suspend call that fetches a session key using only headers from the caller.
 */
package mobile.banking.data.account.login.api.abstraction.sessionkey

import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity

interface GetSessionKeyApiService {

    suspend fun getSessionKey(
        headers: Map<String, String>
    ) : SessionKeyResponseDomainEntity
}
