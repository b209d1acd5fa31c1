/*
 * Describes the registration endpoints under evrabex/ as Retrofit calls. Each method ends in a
 * Continuation, so Retrofit runs it as a suspending call and resumes it with the parsed entity;
 * for these typed results a non-2xx reply is thrown as an HttpException rather than returned. The
 * calls cover state and person inquiries, mobile number, card serial and birth date checks, video
 * and signature uploads, user creation, OTP verification and password change. Nothing here
 * enforces an order between calls; each one stands alone and carries whatever the header map
 * holds.
 */
package mobile.banking.data.account.register.api.abstraction;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import app.birthdate.BirthDateInquiryRequest;
import app.calnovex.CalnoVexSerialInquiryRequestApiEntity;
import mobile.banking.data.account.register.api.model.create_user_without_customer.NeoRegisterCreateUserWithoutCustomerResponseApiEntity;
import app.register.TelroNixCreateUserRequest;
import app.register.TelroNixCreateUserResponse;
import app.forcepassword.api.QuateRiaRequestApiEntity;
import app.forcepassword.api.QuateRiaResponseApiEntity;
import app.telronix.model.TelroNixShahkarMobileNumberInquiryRequestApiEntity;
import app.telronix.model.TelroNixShahkarMobileNumberInquiryResponseApiEntity;
import app.evrabex.VerifyOtpRequest;
import app.evrabex.EvraBexVerifyOtpResponse;
import neo.inquiry.TelroNixInquiryWithStatusResponseApiEntity;
import evrabex.register.response.EvraBexRegisterPersonalPrimitiveInformationResponseApiEntity;
import inquiry2.TelroNixInquiryResponseApiEntity;
import inquiry.CardDetails;

/**
 * Retrofit rejects a null header map, and a null key or value inside it, before any request is
 * sent.
 */
public interface TelroNixWebService {
    /**
     * A GET with no body, so the header map is the whole request.
     */
    @GET("evrabex/state-inquiry")
    Object stateInquiry(@HeaderMap Map<String, String> header, Continuation<? super TelroNixInquiryWithStatusResponseApiEntity> $completion);
    

    /**
     * The request entity goes out as the body through whichever converter the Retrofit instance
     * was built with.
     */
    @POST("evrabex/mobile-number-inquiry")
    Object mobileNumberInquiry(@HeaderMap Map<String, String> header, @retrofit2.http.Body TelroNixShahkarMobileNumberInquiryRequestApiEntity mobileNumberInquiryRequest, Continuation<? super TelroNixShahkarMobileNumberInquiryResponseApiEntity> $completion);
   
    
    /**
     * Shares TelroNixInquiryResponseApiEntity with the birth date, video compare and video upload
     * calls, so callers read the same fields from all four.
     */
    @POST("evrabex/card-serial-inquiry")
    Object cardSerialInquiry(@HeaderMap Map<String, String> header, @retrofit2.http.Body CalnoVexSerialInquiryRequestApiEntity requestEntity, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);
    

    /**
     * Same response type as the card serial inquiry; only the path and the request body type
     * differ.
     */
    @POST("evrabex/birth-date-inquiry")
    Object birthDateInquiry(@HeaderMap Map<String, String> header, @retrofit2.http.Body BirthDateInquiryRequest requestEntity, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);
   

    /**
     * The body comes before the header map here, but Retrofit binds parameters by annotation, so
     * this order has no effect on the request.
     */
    @POST("evrabex/create-user-with-customer")
    Object createUserWithCustomer(@retrofit2.http.Body TelroNixCreateUserRequest body, @HeaderMap Map<String, String> header, Continuation<? super TelroNixCreateUserResponse> $completion);
 

    /**
     * A GET with no body; the person's primitive information comes back in the response entity.
     */
    @GET("evrabex/person-inquiry")
    Object getUserPrimitiveInformation(@HeaderMap Map<String, String> header, Continuation<? super EvraBexRegisterPersonalPrimitiveInformationResponseApiEntity> $completion);
    

    /**
     * Posts with no body, so the header map is all this call sends.
     */
    @POST("evrabex/video-compare")
    Object compareAuthenticationVideo(@HeaderMap Map<String, String> header, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);
 

    /**
     * Takes the video as its file part.
     */
    @Multipart
    @POST("evrabex/video-upload")
    Object uploadAuthenticationVideo(@HeaderMap Map<String, String> header, @Part MultipartBody.Part file, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);

    /**
     * The sign step's signature picture as a file part; the reply is the person inquiry
     * (signactions.registerSignAction). The path follows the video upload's; no other is given.
     */
    @Multipart
    @POST("evrabex/sign-upload")
    Object uploadSignature(@HeaderMap Map<String, String> header, @Part MultipartBody.Part sign, Continuation<? super CardDetails> $completion);

    /**
     * Unlike createUserWithCustomer, no request body is sent; only headers go with this POST.
     */
    @POST("evrabex/create-mobile-user")
    Object createUserWithoutCustomer(@HeaderMap Map<String, String> header, Continuation<? super NeoRegisterCreateUserWithoutCustomerResponseApiEntity> $completion);

    /**
     * Suspends until the verification reply is parsed into EvraBexVerifyOtpResponse; the request
     * body is the VerifyOtpRequest as given.
     */
    @POST("evrabex/verify-otp")
    Object verifyOTP(@HeaderMap Map<String, String> header, @retrofit2.http.Body VerifyOtpRequest request, Continuation<? super EvraBexVerifyOtpResponse> $completion);

    /**
     * Posts to evrabex/change-password; the method name does not follow the path, so search by
     * path when matching it to server behavior.
     */
    @POST("evrabex/change-password")
    Object quateRiaService(@HeaderMap Map<String, String> headers, @retrofit2.http.Body QuateRiaRequestApiEntity requestEntity, Continuation<? super QuateRiaResponseApiEntity> $completion);

}
