/*
 * Implements LoginApiService by passing the headers map unchanged to the injected Retrofit
 * LoginWebService. Nothing here catches errors, so any exception from the network call reaches the
 * caller.
 */
package mobile.banking.data.login.api.implementation

import javax.inject.Inject

import mobile.banking.data.login.api.abstraction.LoginApiService
import mobile.banking.data.login.api.abstraction.LoginWebService

class LoginApiServiceImpl @Inject constructor(
    private val loginWebService: LoginWebService
) : LoginApiService {

    override suspend fun fingerPrintActivation(
        headers: Map<String, String>
    ) {
        loginWebService.fingerPrintActivation(
            headers = headers
        )
    }
}
