/*
 * Declares Retrofit endpoints for the post-login digital-sign authentication steps: a state check
 * keyed by deviceId, then video upload, video compare, card serial, mobile number and birth date
 * inquiries. Each method is a Kotlin suspend function. Its trailing Continuation receives a
 * Response wrapping DigitalSignAuthenticationStateResponse, so HTTP error codes come back as
 * values rather than thrown exceptions. The interface declares no fixed headers of its own;
 * callers pass them in the map.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;
import mobile.banking.rest.entity.DigitalSignBirthdayRequestEntity;
import mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity;
import mobile.banking.rest.entity.DigitalSignShahkarRequestEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DigitalSignAuthenticationPostLoginApiService {
    /**
     * When deviceId is null, Retrofit leaves the query parameter out rather than sending it empty.
     * The upload call below behaves the same way.
     */
    @GET("digital-certificate/is-client-allowed-to-request-for-digital-certificate")
    Object getState(
            @HeaderMap Map<String, String> headers,
            @Query("deviceId") String deviceId,
            Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation
    );

    /**
     * Video upload as a multipart part.
     */
    @Multipart
    @POST("authentication/post-login/video-upload")
    Object videoUploadAuthentication(
            @HeaderMap Map<String, String> headers,
            @Query("deviceId") String deviceId,
            @Part MultipartBody.Part video,
            Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation
    );

    /**
     * Video compare with the given raw request body.
     */
    @POST("authentication/post-login/video-compare")
    Object videoCompareAuthentication(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody requestBody,
            Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation
    );

    /**
     * Each inquiry from here on posts its entity through the configured converter. A null request
     * makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @POST("authentication/post-login/card-serial-inquiry")
    Object cardSerialAuthentication(
            @HeaderMap Map<String, String> headers,
            @Body DigitalSignCardSerialRequestEntity request,
            Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation
    );

    @POST("authentication/post-login/mobile-number-inquiry")
    Object shahkarAuthentication(
            @HeaderMap Map<String, String> headers,
            @Body DigitalSignShahkarRequestEntity request,
            Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation
    );

    /**
     * Like the other paths here, this one is relative, so it resolves under the base URL of
     * whichever Retrofit instance creates this service.
     */
    @POST("authentication/post-login/birth-date-inquiry")
    Object birthdayAuthentication(
            @HeaderMap Map<String, String> headers,
            @Body DigitalSignBirthdayRequestEntity request,
            Continuation<? super Response<DigitalSignAuthenticationStateResponse>> continuation
    );
}
