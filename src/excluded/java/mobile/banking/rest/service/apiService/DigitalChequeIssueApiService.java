package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity;
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryResponseModel;

import okhttp3.RequestBody;

/**
 * Digital cheque issue endpoints, together with the beneficiary and receiver inquiries they use.
 */
public interface DigitalChequeIssueApiService {

    /**
     * The body is a raw RequestBody rather than an entity.
     */
    @o_2("deposit/inquiry-beneficiaries")
    Object depositInquiryBeneficiaries(
            @j
            Map<String, String> clientHeaders,
            @a_2 RequestBody depositBeneficiariesRequestModel,
            Continuation<? super t0<DepositBeneficiariesResponseEntity>> continuation
    );
    @o_2("chakad/issue/digital-cheque")
    Object issueDigitalCheque(

            @j Map<String, String> clientHeaders,
            @a_2 IssueDigitalChequeRequestEntity issueDigitalChequeRequestEntity,
            Continuation<? super t0<IssueDigitalChequeResponseEntity>> continuation

    );

    /**
     * The path string is used exactly as written, including its first character.
     */
    @o_2(" pichak/receivers-inquiry")
    Object receiversInquiry(

            @j Map<String, String> clientHeaders,
            @a_2 BelnotixReceiversInquiryRequestEntity entity,
            Continuation<? super t0<BelnotixReceiversInquiryResponseModel>> continuation

    );
}
