/*
 * Covers updating the customer's mobile number through three suspend POSTs under
 * customer/update/mobile-number, each returning a Response that the caller must inspect for status
 * and body.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity;
import mobile.banking.rest.entity.ChangeMobileNumberResponseEntity;
import mobile.banking.rest.entity.SendOTPRequestEntity;
import mobile.banking.rest.entity.SendOTPResponseEntity;
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity;

public interface ChangeMobileNumberApiService {

    /**
     * The change request goes to the base path itself, and the two send-otp paths below sit
     * beneath it.
     */
    @POST("customer/update/mobile-number")
    Object changeMobileNumberService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body ChangeMobileNumberRequestEntity entity,
            Continuation<? super Response<ChangeMobileNumberResponseEntity>> continuation
    );

    /**
     * sendOTPService and setShahkarOTPInquiry post the same SendOTPRequestEntity type, so one
     * built request object fits both calls. They differ only in path and in the response type that
     * is deserialized.
     */
    @POST("customer/update/mobile-number/send-otp")
    Object sendOTPService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body SendOTPRequestEntity entity,
            Continuation<? super Response<SendOTPResponseEntity>> continuation
    );

    @POST("customer/update/mobile-number/send-otp/shahkar-inquiry")
    Object setShahkarOTPInquiry(

            @HeaderMap Map<String, String> clientHeaders,
            @Body SendOTPRequestEntity entity,
            Continuation<? super Response<ShahkarWithOTPMobileNumberResponseEntity>> continuation
    );
}
