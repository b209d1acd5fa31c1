/*
 * Declares the banking backend's HTTP endpoints for Retrofit, each a path relative to the Retrofit
 * instance's base URL, with caller-supplied headers added through a header map. Methods ending in
 * a Continuation parameter are Kotlin suspend functions seen from Java. Retrofit sends the request
 * and resumes the coroutine with the full Response, so callers check the status code and body
 * themselves rather than getting an exception on a non-2xx status.
 */
package mobile.banking.rest.service;

import java.util.Map;

import app.report3.BailResponseModel;

import kotlin.coroutines.Continuation;

import mobile.banking.message.AccessTokenResponseMessage;
import mobile.banking.rest.entity.BalanceListResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;
import mobile.banking.rest.entity.DigitalAccountResponseModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.entity.PodAccessTokenResponse;
import mobile.banking.rest.entity.TransferOtpRequestEntity;
import mobile.banking.rest.entity.TransferOtpResponse;
import mobile.banking.rest.entity.sayyad.ChequeBelnotixIdInquiryResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitApiService {

    /**
     * The returned Call sends nothing until the caller runs execute or enqueue, and each Call can
     * be run only once.
     */
    @POST("accessToken/generateAccessToken")
    Call<AccessTokenResponseMessage> refreshToken(@HeaderMap Map<String, String> hashMap, @Body RequestBody requestBody);
    /**
     * Suspend counterpart of refreshToken on the same endpoint, so both must change together if
     * the path moves.
     */
    @POST("accessToken/generateAccessToken")
    Object refreshTokenSuspend(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body,
            Continuation<? super Response<AccessTokenResponseMessage>> continuation);

    /**
     * Unlike the RequestBody endpoints, this typed body is turned into the request payload by the
     * converter registered on the Retrofit instance.
     */
    @POST("otp/sendOTPForTransfer")
    Object getOtpTransferCode(@HeaderMap Map<String, String> headers, @Body TransferOtpRequestEntity body, Continuation<? super Response<TransferOtpResponse>> continuation);


    @GET("digital/digitalInquiry")
    Object getDigitalInquiry(@HeaderMap Map<String, String> headers, Continuation<? super Response<DigitalAccountResponseModel>> continuation);

    @GET("digital/digitalBalance")
    Object getBalanceOfDigitalAccount(@HeaderMap Map<String, String> headers, Continuation<? super Response<DigitalBalanceResponseModel>> continuation);

    @POST("deposit/balances")
    Object getBalanceOfDeposits(@HeaderMap Map<String, String> headers,@Body RequestBody body, Continuation<? super Response<BalanceListResponseModel>> continuation);


    @GET("deposit/depositsWithoutAmount")
    Object getDepositsWithoutAmount(@HeaderMap Map<String, String> headers, Continuation<? super Response<DepositListResponseModel>> continuation);


    @POST("bail/searchBail")
    Object getInquiryBail(@HeaderMap Map<String, String> headers, @Body RequestBody body, Continuation<? super Response<BailResponseModel>> continuation);

    /**
     * POST with no body, so only the headers carry request data.
     */
    @POST("pod/getPODAccessToken")
    Object getPODAccessToken(@HeaderMap Map<String, String> headers, Continuation<? super Response<PodAccessTokenResponse>> continuation);

    /**
     * belnotixId goes into the query string and is URL-encoded by Retrofit; a null value drops the
     * parameter.
     */
    @GET("pichak/searchChequeByBelnotixId")
    Object searchChequeByBelnotixId(@HeaderMap Map<String, String> headers, @Query("belnotixId") String belnotixId, Continuation<? super Response<ChequeBelnotixIdInquiryResponseModel>> continuation);
}
