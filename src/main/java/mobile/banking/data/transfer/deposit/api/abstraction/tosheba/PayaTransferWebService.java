/*
 * Retrofit contract for paya transfers, both immediate and scheduled, as suspend POST calls with
 * caller-built headers. Immediate transfers use an inquiry endpoint and a confirm endpoint.
 * Scheduled transfers add a scheduled inquiry, an OTP request, and a set call that exists in two
 * path versions.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import app.deposit.api.ScheduledOTPTransferRequestApiEntity;

import kotlin.coroutines.Continuation;

import app.payment.api.PayaConfirmRequestApiEntity;
import app.payment.api.PayaConfirmResponseApiEntity;
import app.payment.api.PayaInquiryRequestApiEntity;
import app.payment.api.PayaInquiryResponseApiEntity;
import app.payment.api.ScheduledPayaOTPTransferResponseApiEntity;
import app.payment.api.ScheduledPayaRequestApiEntity;
import app.payment.api.ScheduledPayaResponseApiEntity;

public interface PayaTransferWebService {

    @POST("transfer/paya")
    Object transferPayaConfirmService(@HeaderMap Map<String, String> headers, @Body PayaConfirmRequestApiEntity body, Continuation<? super PayaConfirmResponseApiEntity> continuation);

    @POST("transfer/paya/inquiry")
    Object transferPayaInquiryService(@HeaderMap Map<String, String> headers, @Body PayaInquiryRequestApiEntity body, Continuation<? super PayaInquiryResponseApiEntity> continuation);

    /**
     * This call reuses the immediate inquiry's request and response types, so the two differ only
     * by path.
     */
    @POST("transfer/scheduled-paya/inquiry")
    Object transferPayaScheduledInquiryService(@HeaderMap Map<String,String> headers,@Body PayaInquiryRequestApiEntity body,Continuation<? super PayaInquiryResponseApiEntity> continuation);

    /**
     * It takes the deposit package's ScheduledOTPTransferRequestApiEntity, the same body the
     * scheduled deposit OTP call sends, but resumes with a paya-specific response.
     */
    @POST("otp/scheduled-paya-transfer")
    Object scheduledPayaOTPTransfer(@HeaderMap Map<String, String> headers, @Body ScheduledOTPTransferRequestApiEntity body, Continuation<? super ScheduledPayaOTPTransferResponseApiEntity> continuation);

    @POST("transfer/scheduled/paya/set")
    Object scheduledPayaTransfer(@HeaderMap Map<String, String> headers, @Body ScheduledPayaRequestApiEntity body, Continuation<? super ScheduledPayaResponseApiEntity> continuation);
    /**
     * This uses the same request and response types as scheduledPayaTransfer; only the trailing v2
     * segment differs.
     */
    @POST("transfer/scheduled/paya/set/v2")
    Object scheduledPayaTransferV2(@HeaderMap Map<String, String> headers, @Body ScheduledPayaRequestApiEntity body, Continuation<? super ScheduledPayaResponseApiEntity> continuation);

}
