/*
 * Covers existing loans and loan requests through fifteen coroutine Retrofit calls on the loan/
 * and loan-request/ paths. Each POST sends the header map plus one request body. The GETs send
 * only headers, except the two contract downloads, which pass a number as a query parameter and
 * return a raw Response<ResponseBody>.
 */
package mobile.banking.data.loan.api.abstraction;

import retrofit2.Response;

import app.loan.api.LoanListPageRequest;
import app.loan.api.LoanListRequest;
import app.loan.api.HamyariDepositsResponse;
import app.loan.api.LoanSettleResponse;
import app.loan.api.LoanDebtResponse;
import app.loan.api.LoanDetailRequest;
import app.loan.api.LoanInquiryNameResponse;
import app.loan.api.LoanInstallmentListRequest;
import app.loan.api.LoanInstallmentListResponse;
import app.loan.api.LoanListResponse;
import app.loan.api.LoanPayInstallmentRequest;
import app.loan.api.LoanPayInstallmentResponse;
import app.loan.api.LoanPaySatchelInstallmentRequest;
import app.loan.api.LoanPaySatchelInstallmentResponse;
import app.loan.api.LoanRequestApplyLoanRequest;
import app.loan.api.LoanRequestApplyLoanResponse;
import app.loan.api.LoanRequestCalculateLifeInsuranceRequest;
import app.loan.api.LoanRequestCalculateLifeInsuranceResponse;
import app.loan.api.LoanRequestChangeStatusRequest;
import app.loan.api.LoanDebtRequest;
import app.loan.api.LoanNameInquiryRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface LoanWebService {


    @GET("loan/list")
    Object getLoanList(@HeaderMap Map<String, String> headerMap, Continuation<? super LoanListResponse> continuation);

    /**
     * The continuation is typed Object rather than a response class, so the caller gets whatever
     * the converter decodes for Object and must inspect or cast it.
     */
    @POST("loan/detail")
    Object loanDetail(@HeaderMap Map<String, String> headerMap, @Body LoanDetailRequest request, Continuation<Object> continuation);

    /**
     * settle posts the same LoanPayInstallmentRequest type as payInstallment, but to loan/settle,
     * and decodes a LoanSettleResponse instead.
     */
    @POST("loan/settle")
    Object settle(@HeaderMap Map<String, String> headerMap, @Body LoanPayInstallmentRequest request, Continuation<? super LoanSettleResponse> continuation);

    @POST("loan/all-installments")
    Object installmentList(@HeaderMap Map<String, String> headerMap, @Body LoanInstallmentListRequest request, Continuation<? super LoanInstallmentListResponse> continuation);

    @GET("loan/contract-file")
    Object getLoanContract(@HeaderMap Map<String, String> headerMap, @Query("loanNumber")String number, Continuation<? super Response<ResponseBody>> continuation);

    @GET("loan-request/hamyari-deposits")
    Object getHamyariDeposits(@HeaderMap Map<String, String> headerMap, Continuation<? super HamyariDepositsResponse> continuation);

    @POST("loan-request/apply-loan")
    Object applyLoanRequest(@HeaderMap Map<String, String> headerMap, @Body LoanRequestApplyLoanRequest request, Continuation<? super LoanRequestApplyLoanResponse> continuation);

    @POST("loan-request/list")
    Object loanRequestList(@HeaderMap Map<String, String> headerMap, @Body LoanListPageRequest request, Continuation<? super LoanListRequest> continuation);

    @POST("loan/information")
    Object inquiryLoanName(@HeaderMap Map<String, String> headerMap, @Body LoanNameInquiryRequest request, Continuation<? super LoanInquiryNameResponse> continuation);

    /**
     * Has the same shape as getLoanContract, but sends the number as serialNumber on the
     * loan-request path. For 100 the URL ends in download-loan-contract?serialNumber=100, and a
     * null number drops the parameter.
     */
    @GET("loan-request/download-loan-contract")
    Object downloadLoanContract(@HeaderMap Map<String, String> headerMap, @Query("serialNumber")String number, Continuation<? super Response<ResponseBody>> continuation);

    @POST("loan/debt")
    Object getRemainingDebt(@HeaderMap Map<String, String> headerMap, @Body LoanDebtRequest request, Continuation<? super LoanDebtResponse> continuation);
    @POST("loan/pay-installments")
    Object payInstallment(@HeaderMap Map<String, String> headerMap, @Body LoanPayInstallmentRequest request, Continuation<? super LoanPayInstallmentResponse> continuation);
    @POST("loan/satchel/pay-installments")
    Object paySatchelInstallment(@HeaderMap Map<String, String> headerMap, @Body LoanPaySatchelInstallmentRequest request, Continuation<? super LoanPaySatchelInstallmentResponse> continuation);

    @POST("loan-request/calculate-life-insurance-amount")
    Object calculateLifeInsurance(@HeaderMap Map<String, String> headerMap, @Body LoanRequestCalculateLifeInsuranceRequest request, Continuation<? super LoanRequestCalculateLifeInsuranceResponse> continuation);


    /**
     * As with loanDetail, the result is an untyped Object, so callers cannot rely on typed
     * response fields to confirm the status change.
     */
    @POST("loan-request/change-status")
    Object changeRequestStatus(@HeaderMap Map<String, String> headerMap, @Body LoanRequestChangeStatusRequest request, Continuation<Object> continuation);



}
