/*
 * Retrofit definition that issues a GET to general/fingerprint-activation with caller-supplied
 * headers and declares no result type.
 */
package mobile.banking.data.login.api.abstraction

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface LoginWebService {

    @GET("general/fingerprint-activation")
    suspend fun fingerPrintActivation(
        @HeaderMap headers: Map<String, String>
    )
}
