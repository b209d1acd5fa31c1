/*
 * Requests a POD access token from the shared post-login Retrofit service, sending headers built
 * by the base request class.
 */
package mobile.banking.repository

import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.RetrofitBuilder
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.entity.PodAccessTokenResponse
import retrofit2.Response

class ChatPodRepository : BaseRetrofitRequest() {

    override fun getServiceType(): ServiceKind = ServiceKind.depositService

    suspend fun getToken(): Response<PodAccessTokenResponse> {
        // An HTTP error comes back as an unsuccessful Response and is not thrown, so callers must
        // check isSuccessful and the body.
        return RetrofitBuilder.postLoginApiService.getPODAccessToken(getHeaders())
    }
}
