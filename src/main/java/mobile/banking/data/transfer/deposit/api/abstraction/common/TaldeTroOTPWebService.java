/*
 * Retrofit contract for requesting one-time passwords before a transfer. It has two suspend POST
 * endpoints, one for pol transfers and one general. Each sends caller-built headers plus a request
 * entity and resumes with the matching response.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.common;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import api.otp.OTPTransferRequestApiEntity;
import api.otp.OTPTransferResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.payment.api.PolOTPTransferRequestApiEntity;
import app.payment.api.PolOTPTransferResponseApiEntity;

public interface TaldeTroOTPWebService {

    @POST("otp/pol")
    Object getPolTransferOTP(@HeaderMap Map<String, String> headers, @Body PolOTPTransferRequestApiEntity body, Continuation<? super PolOTPTransferResponseApiEntity> continuation);

    /**
     * This method shares no request or response types with getPolTransferOTP, so each OTP flow
     * builds its own request object.
     */
    @POST("otp/request-otp-for-transfer")
    Object getTransferOTP(@HeaderMap Map<String, String> headers, @Body OTPTransferRequestApiEntity body, Continuation<? super OTPTransferResponseApiEntity> continuation);

}
