package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DirectChargeRequestEntity;
import charge.TopUpResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit service for charge operations
 */
public interface ChargeApiService {
    
    /**
     * Performs a direct top-up charge.
     */
    @POST("charge/top-up")
    Object topUpCharge(
            @HeaderMap Map<String, String> headers,
            @Body DirectChargeRequestEntity request,
            Continuation<? super Response<TopUpResponse>> $completion);
}
