/*
 * Sends one advanced search request for digital cheques as a Retrofit suspend POST, with
 * caller-supplied headers and a search entity as the body. The reply is wrapped in Response, so
 * the caller checks the status itself.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity;
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

public interface ChakadBaseApiService {

    @POST("chakad/advanced-search")
    Object digitalChequeAdvancedSearch(

            @HeaderMap Map<String, String> clientHeaders,
            @Body AdvancedDigitalChequeSearchNetworkEntity entity,
            Continuation<? super Response<AdvancedDigitalChequeSearchNetworkResponse>> continuation
    );
}
