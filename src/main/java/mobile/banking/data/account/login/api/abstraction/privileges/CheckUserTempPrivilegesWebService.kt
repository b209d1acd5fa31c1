package mobile.banking.data.account.login.api.abstraction.privileges

import okhttp3.ResponseBody
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The server's check of a just logged-in user's temporary privileges (LoginInteractor's CheckUserTempPrivilegesUseCase).
 * A 2xx answer allows the login; any other status is thrown as an HttpException (a refusal). The request carries only
 * the login's headers. The path is named from the use case in the family of the login service's account/ paths: the
 * tree tells no other.
 */
interface CheckUserTempPrivilegesWebService {
    @POST("account/check-user-temp-privileges")
    suspend fun checkUserTempPrivileges(@HeaderMap headers: Map<String, String>): ResponseBody
}
