/*
 * Declares the Retrofit endpoints called before login: an update check parsed into
 * CheckForUpdateResponseEntity, and a config fetch sent with a configHash query and returned as a
 * raw body, both with headers supplied by the caller.
 */
package mobile.banking.rest.service.apiService

import mobile.core.model.update.CheckForUpdateResponseEntity
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PreLoginApiService {

    @GET("pre-login/check-for-update")
    suspend fun checkForUpdate(@HeaderMap headers: Map<String, String>):Response<CheckForUpdateResponseEntity>

    @GET("pre-login/get-config")
    suspend fun getPreLoginConfig(
        @HeaderMap headers: Map<String, String>,
        @Query("configHash") configHash: String
    ):Response<ResponseBody>
}
