/*
 * Serves the digital account. It reads the account and its balance, inquires about a destination
 * by mobile number or deposit number, and confirms transfers to a digital account or a deposit.
 * All six methods are Retrofit suspend calls returning Response, so HTTP errors reach the caller
 * as values rather than exceptions.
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

import mobile.banking.rest.entity.DigitalAccountResponseModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel;
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel;
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse;

import okhttp3.RequestBody;

public interface DigitalApiService {

    @GET("digital/digital-inquiry")
    Object getDigitalInquiry(
            @HeaderMap
            Map<String, String> clientHeaders,
            Continuation<? super Response<DigitalAccountResponseModel>> continuation
    );

    @GET("digital/digital-balance")
    Object getBalanceOfDigitalAccount(
            @HeaderMap
            Map<String, String> clientHeaders,
            Continuation<? super Response<DigitalBalanceResponseModel>> continuation
    );

    /**
     * The mobile number travels as the mobileNumber query parameter, and Retrofit leaves out a
     * query parameter whose value is null rather than sending it empty.
     */
    @GET("digital/digital-to-digital-inquiry")
    Object getDigitalToDigitalInquiry(
            @HeaderMap
            Map<String, String> clientHeaders,
            @Query("mobileNumber") String mobileNumber,
            Continuation<? super Response<DigitalToDigitalInquiryResponseModel>> continuation
    );


    /**
     * Works like the mobile inquiry above but is keyed by the depositNumber query parameter.
     */
    @GET("digital/digital-to-deposit-inquiry")
    Object getDigitalToDepositInquiry(
            @HeaderMap
            Map<String, String> clientHeaders,
            @Query("depositNumber") String depositNumber,
            Continuation<? super Response<DigitalToDepositInquiryResponseModel>> continuation
    );


    /**
     * Both transfer confirmations send a prebuilt okhttp RequestBody that skips the converter, and
     * both decode into FromDigitalTransferConfirmResponse, so one confirm handler covers both
     * directions.
     */
    @POST("digital/digital-to-deposit-transfer")
    Object confirmDigitalToDeposit(
            @HeaderMap
            Map<String, String> clientHeaders,
            @Body RequestBody fromDigitalToTaldeTroRequestModel,
            Continuation<? super Response<FromDigitalTransferConfirmResponse>> continuation
    );

    @POST("digital/digital-to-digital-transfer")
    Object confirmDigitalToDigital(
            @HeaderMap
            Map<String, String> clientHeaders,
            @Body RequestBody fromDigitalToDigitalTransferRequestModel,
            Continuation<? super Response<FromDigitalTransferConfirmResponse>> continuation
    );
}
