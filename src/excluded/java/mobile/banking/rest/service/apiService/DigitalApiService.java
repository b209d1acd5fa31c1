package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.f;
import en0.j;
import en0.o_2;
import en0.t_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DigitalAccountResponseModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel;
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel;
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse;

import okhttp3.RequestBody;

/**
 * Digital account endpoints. The inquiry calls send their argument as a named parameter, and the
 * transfer confirmations take a prebuilt RequestBody.
 */
public interface DigitalApiService {

    @f("digital/digital-inquiry")
    Object getDigitalInquiry(
            @j
            Map<String, String> clientHeaders,
            Continuation<? super t0<DigitalAccountResponseModel>> continuation
    );

    @f("digital/digital-balance")
    Object getBalanceOfDigitalAccount(
            @j
            Map<String, String> clientHeaders,
            Continuation<? super t0<DigitalBalanceResponseModel>> continuation
    );

    /**
     * mobileNumber is sent under the name "mobileNumber" through t_2.
     */
    @f("digital/digital-to-digital-inquiry")
    Object getDigitalToDigitalInquiry(
            @j
            Map<String, String> clientHeaders,
            @t_2("mobileNumber") String mobileNumber,
            Continuation<? super t0<DigitalToDigitalInquiryResponseModel>> continuation
    );


    /**
     * depositNumber is sent under the name "depositNumber" through t_2.
     */
    @f("digital/digital-to-deposit-inquiry")
    Object getDigitalToDepositInquiry(
            @j
            Map<String, String> clientHeaders,
            @t_2("depositNumber") String depositNumber,
            Continuation<? super t0<DigitalToDepositInquiryResponseModel>> continuation
    );


    /**
     * Both confirmations return FromDigitalTransferConfirmResponse. Only the path and the
     * caller-built body differ.
     */
    @o_2("digital/digital-to-deposit-transfer")
    Object confirmDigitalToDeposit(
            @j
            Map<String, String> clientHeaders,
            @a_2 RequestBody fromDigitalToTaldeTroRequestModel,
            Continuation<? super t0<FromDigitalTransferConfirmResponse>> continuation
    );

    @o_2("digital/digital-to-digital-transfer")
    Object confirmDigitalToDigital(
            @j
            Map<String, String> clientHeaders,
            @a_2 RequestBody fromDigitalToDigitalTransferRequestModel,
            Continuation<? super t0<FromDigitalTransferConfirmResponse>> continuation
    );
}
