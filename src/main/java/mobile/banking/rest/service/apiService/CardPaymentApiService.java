/*
 * Groups two card payment POSTs with a card list lookup, all as Retrofit suspend calls whose
 * results come wrapped in Response, so the caller checks the HTTP status and reads the body
 * itself.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CardsListResponseEntity;
import mobile.banking.rest.entity.Alvenor1RequestEntity;
import mobile.banking.rest.entity.Alvenor2BillPaymentRequestEntity;
import mobile.banking.rest.entity.AlvenorV1OTPResponseEntity;
import mobile.banking.rest.entity.AlvenorV2OTPResponseEntity;

/**
 * Card payment endpoints. The two alvenor calls use different request and response entity types, so
 * the entities cannot be swapped between them.
 */
public interface CardPaymentApiService {


    /**
     * The JSON body is built from the entity by the converter the Retrofit instance was created
     * with, and a null entity is rejected before sending.
     */
    @POST("alvenor/v1")
    Object alvenor1(

            @HeaderMap Map<String, String> clientHeaders,
            @Body Alvenor1RequestEntity alvenorRequestEntity,
            Continuation<? super Response<AlvenorV1OTPResponseEntity>> continuation
    );

    @POST("alvenor/bill-payment")
    Object alvenor2BillPayment(

            @HeaderMap Map<String, String> clientHeaders,
            @Body Alvenor2BillPaymentRequestEntity entity,
            Continuation<? super Response<AlvenorV2OTPResponseEntity>> continuation
    );

    /**
     * Uses the same card/list path as CardListOtpApiService but is wrapped in Response, so an
     * error status comes back here as a value instead of an HttpException.
     */
    @GET("card/list")
    Object listOfCards(
            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<CardsListResponseEntity>> continuation
    );
}
