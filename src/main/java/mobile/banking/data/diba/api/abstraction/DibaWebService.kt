/*
 * Retrofit endpoint that posts the API request with caller-supplied headers; a non-2xx reply
 * throws instead of returning a response.
 */
package mobile.banking.data.diba.api.abstraction

import mobile.banking.data.cheque.inquiry.api.model.DibaRequestApiEntity
import app.cheque.api.DibaResponseApiEntity
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface DibaWebService {

    @POST("pichak/inquiry-belnotix-cheque-status")
    suspend fun inquiryDiba(
        @HeaderMap headers: MutableMap<String, String>,
        @Body request: DibaRequestApiEntity
    ): DibaResponseApiEntity
}
