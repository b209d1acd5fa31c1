package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.f;
import en0.j;
import en0.o_2;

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

/**
 * Digital cheque book endpoints. Several calls take only the header map: activation inquiry,
 * update, activation and deactivation.
 */
public interface DigitalChequeApiService {

    @f("chakad/activation-inquiry")
    Object activationInquiryDigitalChequeBook(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<ActivationInquiryResponseEntity>> continuation

    );

    /**
     * Shares the ActivationDigitalCheque result type with activationDigitalChequeBook.
     */
    @f("chakad/update-certificate")
    Object updateProfile(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<ActivationDigitalCheque>> continuation

    );

    /**
     * Takes no request entity, so everything except the path comes from the header map.
     */
    @o_2("chakad/activation")
    Object activationDigitalChequeBook(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<ActivationDigitalCheque>> continuation

    );

    @o_2("chakad/issue-cheque-book")
    Object registerDigitalChequeBook(

            @j Map<String, String> clientHeaders,
            @a_2 RegisterDigitalChequeRequestEntity entity,
            Continuation<? super t0<RegisterDigitalChequeResponseEntity>> continuation
    );

    /**
     * Online and offline cancel share CancelIssueChequeBookResponseEntity, but their request
     * entities differ.
     */
    @o_2("chakad/cancel/issue-cheque-book")
    Object cancelIssueDigitalChequeBook(

            @j Map<String, String> clientHeaders,
            @a_2 CancelIssueChequeBookRequestEntity entity,
            Continuation<? super t0<CancelIssueChequeBookResponseEntity>> continuation
    );

    @o_2("chakad/search/cheque-book")
    Object getDigitalChequeBookReport(

            @j Map<String, String> clientHeaders,
            @a_2 ReportDigitalChequeBookRequestEntity entity,
            Continuation<? super t0<ReportDigitalChequeBookResponseEntity>> continuation
    );

    /**
     * The offline book calls are grouped under "chakad/offline-cheque-book" and its cancel and
     * search subpaths.
     */
    @o_2("chakad/offline-cheque-book")
    Object offlineRegisterDigitalChequeBook(

            @j Map<String, String> clientHeaders,
            @a_2 OfflineRegisterDigitalChequeRequestEntity entity,
            Continuation<? super t0<OfflineRegisterDigitalChequeResponseEntity>> continuation
    );

    @o_2("chakad/offline-cheque-book/cancel")
    Object cancelOfflineIssueDigitalChequeBook(

            @j Map<String, String> clientHeaders,
            @a_2 CancelOfflineIssueChequeBookRequestEntity entity,
            Continuation<? super t0<CancelIssueChequeBookResponseEntity>> continuation
    );

    @o_2("chakad/offline-cheque-book/search")
    Object getOfflineDigitalChequeBookReport(

            @j Map<String, String> clientHeaders,
            @a_2 ReportOfflineDigitalChequeBookRequestEntity entity,
            Continuation<? super t0<ReportOfflineDigitalChequeBookResponseEntity>> continuation
    );

    /**
     * Takes no request entity, like activationDigitalChequeBook.
     */
    @o_2("chakad/deactivation")
    Object deactivationDigitalChequeBook(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<DeactivationDigitalChequeResponseEntity>> continuation

    );

    /**
     * The return-cheque and transfer-cheque OTP requests share both entity types and differ only
     * by path.
     */
    @o_2("chakad/send-otp/return-cheque")
    Object requestOTPReturnCheque(

            @j Map<String, String> clientHeaders,
            @a_2 SendOTPDigitalChequeRequestEntity entity,
            Continuation<? super t0<SendOTPDigitalChequeResponseEntity>> continuation
    );

    @o_2("chakad/send-otp/transfer-cheque")
    Object requestOTPChequeTransfer(

            @j Map<String, String> clientHeaders,
            @a_2 SendOTPDigitalChequeRequestEntity entity,
            Continuation<? super t0<SendOTPDigitalChequeResponseEntity>> continuation
    );
}
