/*
 * Retrofit suspend endpoints for a two-step OTP exchange: requestCoreOTPService asks the server to
 * send a code, then verifyCoreOTPService posts the verification request. Both are POSTs that send
 * caller headers and a request entity and resume with their own typed response.
 */
package mobile.banking.data.account.login.api.abstraction.otp;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import auth.otp.entity.CallCoreOTPRequestApiEntity;
import auth.otp.entity.CallCoreOTPResponseApiEntity;
import auth.otp.entity.VerifyCoreOTPRequestApiEntity;
import auth.otp.entity.VerifyCoreOTPResponseApiEntity;

public interface CoreOTPWebService {

    @POST("account/send-otp")
    Object requestCoreOTPService(
            @HeaderMap Map<String, String> headers,
            @Body CallCoreOTPRequestApiEntity callCoreOTPEntity,
            Continuation<? super CallCoreOTPResponseApiEntity> continuation
    );

    @POST("account/verify-otp")
    Object verifyCoreOTPService(
            @HeaderMap Map<String, String> headers,
            @Body VerifyCoreOTPRequestApiEntity verifyCoreOTPEntity,
            Continuation<? super VerifyCoreOTPResponseApiEntity> continuation
    );

}
