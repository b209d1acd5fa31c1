/*
 * Retrofit contract for pol transfers: a suspend POST to transfer/pol/inquiry and one to
 * transfer/pol to confirm. Each sends caller-built headers and a typed entity and resumes with its
 * typed response.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.payment.api.PolConfirmRequestApiEntity;
import app.payment.api.PolConfirmResponseApiEntity;
import app.payment.api.PolInquiryRequestApiEntity;
import app.payment.api.PolInquiryResponseApiEntity;

public interface PolTransferWebService {

    @POST("transfer/pol")
    Object transferPolConfirmService(@HeaderMap Map<String, String> headers, @Body PolConfirmRequestApiEntity body, Continuation<? super PolConfirmResponseApiEntity> continuation);

    /**
     * Satchel pol calls live in TorlaRoTransferWebService under satchel/, not in this interface.
     */
    @POST("transfer/pol/inquiry")
    Object transferPolInquiryService(@HeaderMap Map<String, String> headers, @Body PolInquiryRequestApiEntity body, Continuation<? super PolInquiryResponseApiEntity> continuation);

}
