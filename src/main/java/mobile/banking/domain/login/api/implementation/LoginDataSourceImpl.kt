/*
 * Implements LoginDataSource by forwarding the headers straight to LoginApiService; any exception
 * the service throws propagates to the caller, which here is wrapped in safeApiCall.
 */
package mobile.banking.domain.login.api.implementation

import javax.inject.Inject
import mobile.banking.data.login.api.abstraction.LoginApiService
import mobile.banking.domain.login.api.abstraction.LoginDataSource

class LoginDataSourceImpl @Inject constructor(
    private val loginApiService: LoginApiService,
) : LoginDataSource {
    override suspend fun fingerprintActivation(headers: Map<String, String>) {
        loginApiService.fingerPrintActivation(headers)
    }
}
