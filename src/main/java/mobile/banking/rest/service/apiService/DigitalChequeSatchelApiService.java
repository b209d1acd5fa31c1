/*
 * Fetches the cheques in the chakad cartable by posting a request entity. The suspend call yields
 * DigitalChequeSatchelResponseEntity directly, so Retrofit throws an HttpException on a non-2xx
 * status instead of returning it.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.DigitalChequeSatchelRequestEntity;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelResponseEntity;

public interface DigitalChequeSatchelApiService {

    @POST("chakad/cartable")
    Object getCheques(
            @HeaderMap
            Map<String, String> clientHeaders,
            @Body DigitalChequeSatchelRequestEntity entity,
            Continuation<? super DigitalChequeSatchelResponseEntity> continuation
    );

}
