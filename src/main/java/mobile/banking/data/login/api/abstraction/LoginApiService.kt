/*
 * Abstraction for the fingerprint-activation request, which sends the caller's headers and returns
 * nothing.
 */
package mobile.banking.data.login.api.abstraction

interface LoginApiService {

    suspend fun fingerPrintActivation(
        headers: Map<String, String>
    )
}
