/*
 * Supports issuing a digital cheque: inquiring about the beneficiaries of a deposit, inquiring
 * about receivers through pichak, and issuing the cheque itself. Each is a suspend POST that
 * returns Response.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity;
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryResponseModel;

import okhttp3.RequestBody;

public interface DigitalChequeIssueApiService {

    /**
     * The beneficiaries request is a prebuilt okhttp RequestBody sent without conversion, unlike
     * the typed entities used by the other two methods.
     */
    @POST("deposit/inquiry-beneficiaries")
    Object depositInquiryBeneficiaries(
            @HeaderMap
            Map<String, String> clientHeaders,
            @Body RequestBody depositBeneficiariesRequestModel,
            Continuation<? super Response<DepositBeneficiariesResponseEntity>> continuation
    );
    @POST("chakad/issue/digital-cheque")
    Object issueDigitalCheque(

            @HeaderMap Map<String, String> clientHeaders,
            @Body IssueDigitalChequeRequestEntity issueDigitalChequeRequestEntity,
            Continuation<? super Response<IssueDigitalChequeResponseEntity>> continuation

    );

    /**
     * The reply is decoded into BelnotixReceiversInquiryResponseModel, which comes from the sayyad
     * entity package rather than chakad.
     */
    @POST(" pichak/receivers-inquiry")
    Object receiversInquiry(

            @HeaderMap Map<String, String> clientHeaders,
            @Body BelnotixReceiversInquiryRequestEntity entity,
            Continuation<? super Response<BelnotixReceiversInquiryResponseModel>> continuation

    );
}
