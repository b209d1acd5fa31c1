/*
 * Declares three Retrofit suspend POST calls for charge purchases. Each call serializes its own
 * request type as the body and decodes its own response type. Each one sends the given header map
 * as request headers.
 */
package mobile.banking.data.torvito.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.otp.api.AlvenorOtpV2ResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

import charge.BuyPinByCardRequest;
import charge.BuyPinResponse;
import charge.HarimBuyChargeRequest;
import charge.TopUpResponse;
import charge.ChargeRequest;

public interface TorviToWebService {
    /**
     * Returns the Alvenor OTP v2 response type, the same one alvenor/card-transfer uses.
     */
    @POST("alvenor/buy-charge")
    Object alvenor2(@HeaderMap Map<String, String> headers,
                  @Body HarimBuyChargeRequest request,
                  Continuation<? super AlvenorOtpV2ResponseApiEntity> continuation);

    /**
     * Top-up takes a ChargeRequest and decodes a TopUpResponse. This is a different path family
     * from the alvenor call above.
     */
    @POST("charge/top-up")
    Object topUp(@HeaderMap Map<String, String> headers,
                 @Body ChargeRequest request,
                 Continuation<? super TopUpResponse> continuation);

    /**
     * Buying a PIN by card decodes BuyPinResponse, which no other call here returns.
     */
    @POST("charge/buy-charge/by-card")
    Object buyPin(@HeaderMap Map<String, String> headers,
                  @Body BuyPinByCardRequest request,
                  Continuation<? super BuyPinResponse> continuation);
}
