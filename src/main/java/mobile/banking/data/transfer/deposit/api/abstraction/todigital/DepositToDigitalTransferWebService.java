/*
 * Retrofit contract for moving funds from a deposit to a digital destination in two suspend POST
 * calls. One is an inquiry under transfer/deposit-to-digital/inquiry and the other a confirm at
 * transfer/deposit-to-digital. Each has its own request and response entity and caller-built
 * headers.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.todigital;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import deposit2.DepositToDigitalConfirmRequestApiEntity;
import deposit2.DepositToDigitalConfirmResponseApiEntity;
import deposit2.DepositToDigitalInquiryRequestApiEntity;
import deposit2.DepositToDigitalInquiryResponseApiEntity;

import kotlin.coroutines.Continuation;

public interface DepositToDigitalTransferWebService {

    /**
     * Retrofit resumes the caller with the parsed body on success and throws HttpException on a
     * non-2xx status.
     */
    @POST("transfer/deposit-to-digital")
    Object transferDepositToDigitalConfirmService(@HeaderMap Map<String, String> headers, @Body DepositToDigitalConfirmRequestApiEntity body, Continuation<? super DepositToDigitalConfirmResponseApiEntity> continuation);

    @POST("transfer/deposit-to-digital/inquiry")
    Object transferDepositToDigitalInquiryService(@HeaderMap Map<String, String> headers, @Body DepositToDigitalInquiryRequestApiEntity body, Continuation<? super DepositToDigitalInquiryResponseApiEntity> continuation);

}
