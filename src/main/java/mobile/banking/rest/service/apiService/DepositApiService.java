/*
 * Reads the deposit list through two GET variants at separate paths and fetches deposit balances
 * by POST. All three are suspend calls that return Response, and both list variants decode into
 * DepositListResponseModel.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BalanceListResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;

import okhttp3.RequestBody;

public interface DepositApiService {

    @GET("deposit/deposits-without-cache")
    Object getDepositsWithoutCache(
            @HeaderMap
            Map<String, String> clientHeaders,
            Continuation<? super Response<DepositListResponseModel>> continuation
    );

    @GET("deposit/deposits-without-amount")
    Object getDepositsWithoutAmount(
            @HeaderMap
            Map<String, String> clientHeaders,
            Continuation<? super Response<DepositListResponseModel>> continuation
    );

    /**
     * The body is a raw okhttp RequestBody, which Retrofit sends as is without its converter, so
     * the caller must serialize the balance request and set its media type.
     */
    @POST("deposit/balances")
    Object getBalanceOfDeposits(

            @HeaderMap
            Map<String, String> clientHeaders,
            @Body RequestBody balanceListRequestModel,
            Continuation<? super Response<BalanceListResponseModel>> continuation
    );


}
