/*
 * Runs the Samat main loan inquiry as a headers-only GET. The result is wrapped in Response, so
 * callers check isSuccessful before reading the body.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.SamatLoansInquiryResponseModel;

public interface SamatApiService {
    @GET("samat/main-inquiry")
    Object getSamatLoansInquiry(
            @HeaderMap Map<String, String> headers,
            Continuation<? super Response<SamatLoansInquiryResponseModel>> continuation
    );
}
