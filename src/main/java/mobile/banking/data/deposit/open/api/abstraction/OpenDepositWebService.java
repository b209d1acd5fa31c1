/*
 * Provides the coroutine Retrofit calls used to open a deposit: one GET returns the configuration,
 * and two POSTs open a deposit with or without interest. Both opening calls decode into the same
 * OpenDepositResponse, so the result can be handled on one path whichever variant was chosen. Only
 * the request body type differs between them.
 */
package mobile.banking.data.deposit.open.api.abstraction;

import app.deposit2.OpenDepositConfigResponseApiEntity;

import app.deposit3.OpenDepositWithInterestRequestApiEntity;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import deposit.response.OpenDepositResponse;
import deposit.OpenDepositWithoutInterestRequest;

/**
 * Retrofit service for opening deposits; the config is fetched from the evrabex path even though
 * opening uses open-deposit paths.
 */
public interface OpenDepositWebService {
    /**
     * Takes no body or query, so the headers alone shape the config request.
     */
    @GET("evrabex/get-neo-bank-config")
    Object getOpenDepositConfig(@HeaderMap Map<String, String> stringStringMap, Continuation<? super OpenDepositConfigResponseApiEntity> continuation);

    @POST("open-deposit/with-interest")
    Object openDepositWithInterest(@HeaderMap Map<String, String> stringStringMap,
                                   @Body OpenDepositWithInterestRequestApiEntity openDepositWithInterestRequestApiEntity,
                                   Continuation<? super OpenDepositResponse> continuation);

    @POST("open-deposit/without-interest")
    Object openDepositWithoutInterest(@HeaderMap Map<String, String> stringStringMap,
                                      @Body OpenDepositWithoutInterestRequest openDepositWithoutInterestRequest,
                                      Continuation<? super OpenDepositResponse> continuation);
}
