/*
 * Collects assorted post-login calls: config fetch by hash, bail search, POD and access-token
 * retrieval, transfer OTP, card public key lookup and a cheque search by belnotixId. Each method
 * is a suspend function whose continuation takes a Response. Non-2xx replies therefore arrive as
 * values to inspect rather than as exceptions.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.report3.BailResponseModel;

import mobile.banking.message.AccessTokenResponseMessage;
import mobile.banking.rest.entity.CardPublicKeyResponse;
import mobile.banking.rest.entity.PodAccessTokenResponse;
import mobile.banking.rest.entity.TransferOtpRequestEntity;
import mobile.banking.rest.entity.TransferOtpResponse;
import mobile.banking.rest.entity.sayyad.ChequeBelnotixIdInquiryResponseModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface PostLoginApiService {

    /**
     * The config comes back as a raw ResponseBody for the caller to parse. A null configHash drops
     * the query parameter entirely.
     */
    @GET("general/get-config")
    Object getPostConfig(
            @HeaderMap Map<String, String> headers,
            @Query("configHash") String configHash,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * A raw RequestBody is sent untouched with its own content type, bypassing the converter. The
     * reply, however, is converted into BailResponseModel.
     */
    @POST("bail/search-bail")
    public Object getInquiryBail(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody requestBody,
            Continuation<? super Response<BailResponseModel>> continuation
    );

    @POST("pod/get-pod-access-token")
    Object getPODAccessToken(
            @HeaderMap Map<String, String> headers,
            Continuation<? super Response<PodAccessTokenResponse>> continuation
    );

    /**
     * The caller builds the raw body, so its format is not fixed by this interface. On a non-2xx
     * reply, Response.body() is null and the payload sits in errorBody().
     */
    @POST("access-token/generate-access-token")
    Object refreshTokenSuspend(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody requestBody,
            Continuation<? super Response<AccessTokenResponseMessage>> continuation);

    @POST("otp/send-otp-for-transfer")
    Object getOtpTransferCode(
            @HeaderMap Map<String, String> headers,
            @Body TransferOtpRequestEntity requestBody,
            Continuation<? super Response<TransferOtpResponse>> continuation
    );

    @GET("general/card-public-key")
    Object getCardPublicKey(
            @HeaderMap Map<String, String> headers,
            @Query("hashCode") String hashCode,
            Continuation<? super Response<CardPublicKeyResponse>> continuation
    );

    /**
     * Looks a cheque up by its belnotixId query parameter, under the pichak path but kept in this
     * service.
     */
    @GET("pichak/search-cheque-by-belnotix-id")
    Object searchChequeByBelnotixId(
            @HeaderMap Map<String, String> headers,
            @Query("belnotixId") String belnotixId,
            Continuation<? super Response<ChequeBelnotixIdInquiryResponseModel>> continuation
    );
}
