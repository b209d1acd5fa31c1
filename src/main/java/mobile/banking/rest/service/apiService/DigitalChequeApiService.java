/*
 * Covers the digital cheque book lifecycle under the chakad path. This includes activation
 * inquiry, activation and deactivation, certificate update, issuing and cancelling cheque books
 * online or offline, searching both kinds, and requesting OTPs for returning or transferring a
 * cheque. Every method is a Retrofit suspend call returning Response, so the caller checks the
 * HTTP status and body itself. Some calls take only headers, while the rest post a typed entity
 * serialized by the Retrofit converter.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ActivationDigitalCheque;
import mobile.banking.rest.entity.ActivationInquiryResponseEntity;
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity;
import mobile.banking.rest.entity.CancelIssueChequeBookResponseEntity;
import mobile.banking.rest.entity.CancelOfflineIssueChequeBookRequestEntity;
import mobile.banking.rest.entity.DeactivationDigitalChequeResponseEntity;
import mobile.banking.rest.entity.OfflineRegisterDigitalChequeRequestEntity;
import mobile.banking.rest.entity.OfflineRegisterDigitalChequeResponseEntity;
import mobile.banking.rest.entity.RegisterDigitalChequeRequestEntity;
import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity;
import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity;
import mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity;
import mobile.banking.rest.entity.ReportOfflineDigitalChequeBookRequestEntity;
import mobile.banking.rest.entity.ReportOfflineDigitalChequeBookResponseEntity;
import mobile.banking.rest.entity.SendOTPDigitalChequeRequestEntity;
import mobile.banking.rest.entity.SendOTPDigitalChequeResponseEntity;

public interface DigitalChequeApiService {

    /**
     * A GET with no body, so the header map is the only per-call input, and the reply is decoded
     * into ActivationInquiryResponseEntity.
     */
    @GET("chakad/activation-inquiry")
    Object activationInquiryDigitalChequeBook(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<ActivationInquiryResponseEntity>> continuation

    );

    /**
     * Although it is a GET, it decodes into ActivationDigitalCheque, the same type that
     * activationDigitalChequeBook returns, so both replies can go through one handler.
     */
    @GET("chakad/update-certificate")
    Object updateProfile(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<ActivationDigitalCheque>> continuation

    );

    @POST("chakad/activation")
    Object activationDigitalChequeBook(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<ActivationDigitalCheque>> continuation

    );

    @POST("chakad/issue-cheque-book")
    Object registerDigitalChequeBook(

            @HeaderMap Map<String, String> clientHeaders,
            @Body RegisterDigitalChequeRequestEntity entity,
            Continuation<? super Response<RegisterDigitalChequeResponseEntity>> continuation
    );

    /**
     * Online and offline cancellation both decode into CancelIssueChequeBookResponseEntity, even
     * though their request types differ.
     */
    @POST("chakad/cancel/issue-cheque-book")
    Object cancelIssueDigitalChequeBook(

            @HeaderMap Map<String, String> clientHeaders,
            @Body CancelIssueChequeBookRequestEntity entity,
            Continuation<? super Response<CancelIssueChequeBookResponseEntity>> continuation
    );

    @POST("chakad/search/cheque-book")
    Object getDigitalChequeBookReport(

            @HeaderMap Map<String, String> clientHeaders,
            @Body ReportDigitalChequeBookRequestEntity entity,
            Continuation<? super Response<ReportDigitalChequeBookResponseEntity>> continuation
    );

    /**
     * The offline variants use their own request and response entities, distinct from the online
     * ones above; only cancellation shares its reply type.
     */
    @POST("chakad/offline-cheque-book")
    Object offlineRegisterDigitalChequeBook(

            @HeaderMap Map<String, String> clientHeaders,
            @Body OfflineRegisterDigitalChequeRequestEntity entity,
            Continuation<? super Response<OfflineRegisterDigitalChequeResponseEntity>> continuation
    );

    @POST("chakad/offline-cheque-book/cancel")
    Object cancelOfflineIssueDigitalChequeBook(

            @HeaderMap Map<String, String> clientHeaders,
            @Body CancelOfflineIssueChequeBookRequestEntity entity,
            Continuation<? super Response<CancelIssueChequeBookResponseEntity>> continuation
    );

    @POST("chakad/offline-cheque-book/search")
    Object getOfflineDigitalChequeBookReport(

            @HeaderMap Map<String, String> clientHeaders,
            @Body ReportOfflineDigitalChequeBookRequestEntity entity,
            Continuation<? super Response<ReportOfflineDigitalChequeBookResponseEntity>> continuation
    );

    /**
     * Like activation, this POST has no body parameter, so Retrofit sends an empty request body
     * with the headers.
     */
    @POST("chakad/deactivation")
    Object deactivationDigitalChequeBook(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<DeactivationDigitalChequeResponseEntity>> continuation

    );

    /**
     * Both OTP requests post the same SendOTPDigitalChequeRequestEntity type and receive
     * SendOTPDigitalChequeResponseEntity, so only the path decides whether the OTP is for
     * returning or for transferring a cheque.
     */
    @POST("chakad/send-otp/return-cheque")
    Object requestOTPReturnCheque(

            @HeaderMap Map<String, String> clientHeaders,
            @Body SendOTPDigitalChequeRequestEntity entity,
            Continuation<? super Response<SendOTPDigitalChequeResponseEntity>> continuation
    );

    @POST("chakad/send-otp/transfer-cheque")
    Object requestOTPChequeTransfer(

            @HeaderMap Map<String, String> clientHeaders,
            @Body SendOTPDigitalChequeRequestEntity entity,
            Continuation<? super Response<SendOTPDigitalChequeResponseEntity>> continuation
    );
}
