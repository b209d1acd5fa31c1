/*
 * Fetches the login session key by handing the given headers to the injected
 * GetSessionKeyApiService; whatever that suspend call returns or throws reaches the caller
 * unchanged.
 */
package mobile.banking.domain.account.login.api.implementation.sessionkey

import javax.inject.Inject

import mobile.banking.data.account.login.api.abstraction.sessionkey.GetSessionKeyApiService
import mobile.core.model.account.login.sessionkey.SessionKeyResponseDomainEntity
import mobile.banking.domain.account.login.api.abstraction.sessionkey.SessionKeyApiDataSource

class SessionKeyApiDataSourceImpl @Inject constructor(
    private val apiService: GetSessionKeyApiService
) : SessionKeyApiDataSource {
    override suspend fun getSessionKey(headers: Map<String, String>)
            : SessionKeyResponseDomainEntity = apiService.getSessionKey(headers)

}
