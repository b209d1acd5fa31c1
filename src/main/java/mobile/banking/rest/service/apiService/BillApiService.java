/*
 * Declares four Retrofit POST endpoints for bill inquiry, card payment, deposit payment and
 * scheduled mobile payment registration. Each takes a caller-built header map sent as request
 * headers, a body serialized by the configured converter, and a Continuation, the Java form of a
 * Kotlin suspend function. Callers therefore run them from coroutines and get the full Response,
 * status included, rather than only the body.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;
import mobile.banking.rest.entity.GarmeTraInquiryRequestEntity;
import mobile.banking.rest.entity.GarmeTraResponseEntity;
import mobile.banking.rest.entity.PayBillPeriodicRequestEntity;
import mobile.banking.rest.entity.PayBillWithCardRequestEntity;
import mobile.banking.rest.entity.PayBillWithCardResponseEntity;
import app.billpayment.PayBillWithDepositRequest;
import app.billpayment.PayBillWithDepositResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BillApiService {
    /**
     * The path sits under pod rather than bill, unlike the other three endpoints.
     */
    @POST("pod/bill-inquiry")
    Object garmeTraInquiry(@HeaderMap
                          Map<String, String> headers,
                          @Body GarmeTraInquiryRequestEntity request,
                          Continuation<? super Response<GarmeTraResponseEntity>> $completion);


    @POST("bill/bill-payment-by-card")
    Object payBillWithCard(@HeaderMap Map<String, String> headers,
                           @Body PayBillWithCardRequestEntity request,
                           Continuation<? super Response<PayBillWithCardResponseEntity>> $completion);

    @POST("bill/bill-payment-by-deposit")
    Object payBillWithDeposit(@HeaderMap Map<String, String> headers,
                              @Body PayBillWithDepositRequest request,
                              Continuation<? super Response<PayBillWithDepositResponse>> $completion);

    /**
     * Answers with only the generic base message, not a payment-specific result type.
     */
    @POST("bill/register/scheduled-mobile-payments")
    Object payBillPeriodic(@HeaderMap Map<String, String> headers,
                           @Body PayBillPeriodicRequestEntity request,
                           Continuation<? super Response<BaseResponseMessage>> $completion);


}
