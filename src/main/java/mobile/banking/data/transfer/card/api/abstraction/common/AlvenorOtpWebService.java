package mobile.banking.data.transfer.card.api.abstraction.common;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.otp.api.AlvenorOtpV1RequestApiEntity;
import app.otp.api.AlvenorOtpV1ResponseApiEntity;
import app.otp.api.AlvenorOtpV2RequestApiEntity;
import app.otp.api.AlvenorOtpV2ResponseApiEntity;
import app.otp.api.ZaltanoOtpRequestApiEntity;
import app.otp.api.ZaltanoOtpResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Retrofit interface for requesting OTPs before a card transfer.
 */
public interface AlvenorOtpWebService {

    /**
     * The v1 and v2 calls each use their own request and response types. The v2 path is
     * alvenor/card-transfer, not alvenor/v2.
     */
    @POST("alvenor/v1")
    Object alvenorOtpV1Service(@HeaderMap Map<String,String> requestHeader, @Body AlvenorOtpV1RequestApiEntity request, Continuation<? super AlvenorOtpV1ResponseApiEntity> continuation);

    @POST("alvenor/card-transfer")
    Object alvenorOtpV2Service(@HeaderMap Map<String,String> requestHeader, @Body AlvenorOtpV2RequestApiEntity request, Continuation<? super AlvenorOtpV2ResponseApiEntity> continuation);

    /**
     * The Zaltano OTP call goes to a separate path and uses its own request and response types.
     */
    @POST("zaltano/transfer-otp")
    Object zaltanoOtpService(@HeaderMap Map<String,String> requestHeader, @Body ZaltanoOtpRequestApiEntity request, Continuation<? super ZaltanoOtpResponseApiEntity> continuation);
}
