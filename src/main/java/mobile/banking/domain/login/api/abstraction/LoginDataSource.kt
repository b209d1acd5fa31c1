/*
 * Contract for the fingerprint activation network call, which receives request headers only.
 */
package mobile.banking.domain.login.api.abstraction

interface LoginDataSource {
    suspend fun fingerprintActivation(headers: Map<String, String>)
}
