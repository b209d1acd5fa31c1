/*
 * Declares the Retrofit endpoint that downloads a loan's contract file by loan number as a raw
 * response body, sending headers supplied by the caller.
 */
package mobile.banking.rest.service.apiService

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface LoanRequestApiService {

    @GET("loan/contract-file")
    suspend fun getLoanContract(@HeaderMap headers : Map<String, String>,
                                @Query("loanNumber")loanNumber : String
    ): Response<ResponseBody>

}
