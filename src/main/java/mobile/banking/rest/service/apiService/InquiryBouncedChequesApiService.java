/*
 * Fetches the bounced-cheque list with a GET that carries only the caller's headers. The Response
 * wrapper exposes the status code and error body instead of throwing on non-2xx codes.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BouncedChequesResponseEntity;

public interface InquiryBouncedChequesApiService {
    @GET("sama-cheque/inquiry/bounced-cheques")
    Object getBouncedChequesList(
            @HeaderMap Map<String, String> headers,
            Continuation<? super Response<BouncedChequesResponseEntity>> continuation
    );
}
