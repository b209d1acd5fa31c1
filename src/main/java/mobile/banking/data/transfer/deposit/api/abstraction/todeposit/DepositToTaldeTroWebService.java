/*
 * Retrofit contract for deposit transfers, their scheduled variants, and some transfer reports.
 * Every call is a POST whose headers come from a caller-built map and whose body is the given
 * entity. Each method takes a Kotlin Continuation last, so Retrofit runs it as a suspend function,
 * and the returned Object is either the result or the coroutine suspension marker. The first six
 * methods have typed responses, while the list, cancel, search and report methods resume with a
 * plain Object. Paths are relative and resolve against the base URL of whichever Retrofit instance
 * builds the implementation.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.todeposit;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import app.deposit.api.DepositToDraroNorRequestApiEntity;
import app.deposit.api.DepositToDraroNorResponseApiEntity;
import app.deposit.api.DepositToDepositInquiryRequestApiEntity;
import app.deposit.api.DepositToDepositInquiryResponseApiEntity;
import app.deposit.api.ScheduledDepositRequestApiEntity;
import app.deposit.api.ScheduledDepositResponseApiEntity;
import app.deposit.api.ScheduledOTPTransferRequestApiEntity;
import app.deposit.api.ScheduledOTPTransferResponseApiEntity;

import kotlin.coroutines.Continuation;

import app.payment.api.PayaAdvancedSearchRequestApiEntity;
import app.payment.api.PolReportRequestApiEntity;
import deposit.schedule.ScheduledDepositCancelRequestApiEntity;
import deposit.schedule.ScheduledDepositListRequestApiEntity;
import mobile.banking.data.transfer.report.api.model.tosheba.ScheduledPayaCancelRequestApiEntity;
import mobile.banking.data.transfer.report.api.model.tosheba.ScheduledPayaListRequestApiEntity;

public interface DepositToTaldeTroWebService {
    @POST("transfer/deposit-to-deposit")
    Object transferDepositToDraroNorService(@HeaderMap Map<String, String> headers, @Body DepositToDraroNorRequestApiEntity body, Continuation<? super DepositToDraroNorResponseApiEntity>continuation);

    /**
     * The immediate and scheduled inquiries share request and response types and differ only in
     * path, so a change to either entity affects both endpoints.
     */
    @POST("transfer/deposit-to-deposit/inquiry")
    Object transferDepositToDepositInquiryService(@HeaderMap Map<String, String> headers, @Body DepositToDepositInquiryRequestApiEntity body, Continuation<? super DepositToDepositInquiryResponseApiEntity> continuation);

    @POST("transfer/scheduled/deposit-to-deposit/inquiry")
    Object transferDepositToDepositScheduledInquiryService(@HeaderMap Map<String, String> headers, @Body DepositToDepositInquiryRequestApiEntity body, Continuation<? super DepositToDepositInquiryResponseApiEntity> continuation);

    /**
     * The v1 and v2 scheduled calls send the same ScheduledDepositRequestApiEntity and expect the
     * same response type; only the v2 path segment tells them apart.
     */
    @POST("transfer/scheduled/deposit")
    Object transferDepositToDepositScheduledService(@HeaderMap Map<String, String> headers, @Body ScheduledDepositRequestApiEntity body, Continuation<? super ScheduledDepositResponseApiEntity> continuation);

    @POST("transfer/scheduled/deposit/v2")
    Object transferDepositToDepositScheduledServiceV2(@HeaderMap Map<String, String> headers, @Body ScheduledDepositRequestApiEntity body, Continuation<? super ScheduledDepositResponseApiEntity> continuation);

    /**
     * PayaTransferWebService.scheduledPayaOTPTransfer sends this same body type, but that call
     * posts to a different path and expects a different response.
     */
    @POST("otp/scheduled-transfer")
    Object transferDepositToDepositScheduledOTPService(@HeaderMap Map<String, String> headers, @Body ScheduledOTPTransferRequestApiEntity body, Continuation<? super ScheduledOTPTransferResponseApiEntity> continuation);

    /**
     * The result is typed only as Object, here and in the methods below, so the converter on the
     * Retrofit instance decides what the caller gets back.
     */
    @POST("transfer/scheduled/deposit/list")
    Object transferScheduledDepositListService(@HeaderMap Map<String, String> headers, @Body ScheduledDepositListRequestApiEntity body, Continuation<Object> continuation);

    @POST("transfer/scheduled/deposit/cancel")
    Object transferScheduledDepositCancelService(@HeaderMap Map<String, String> headers, @Body ScheduledDepositCancelRequestApiEntity body, Continuation<Object> continuation);

    /**
     * The paya and pol report endpoints sit in this interface alongside the deposit calls, so
     * callers reach them through a DepositToTaldeTroWebService instance.
     */
    @POST("transfer/paya/advanced-search")
    Object transferPayaAdvancedSearchService(@HeaderMap Map<String, String> headers, @Body PayaAdvancedSearchRequestApiEntity body, Continuation<Object> continuation);

    @POST("transfer/scheduled/paya/list")
    Object transferScheduledPayaListService(@HeaderMap Map<String, String> headers, @Body ScheduledPayaListRequestApiEntity body, Continuation<Object> continuation);

    @POST("transfer/scheduled/paya/cancel")
    Object transferScheduledPayaCancelService(@HeaderMap Map<String, String> headers, @Body ScheduledPayaCancelRequestApiEntity body, Continuation<Object> continuation);

    @POST("transfer/pol/report")
    Object transferPolReportService(@HeaderMap Map<String, String> headers, @Body PolReportRequestApiEntity body, Continuation<Object> continuation);

}
