/*
 * Retrofit contract for satna transfers: a suspend POST to transfer/satna/inquiry and one to
 * transfer/satna to confirm. Each has caller-built headers, a typed request body and a typed
 * response.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.payment.api.SatnaConfirmRequestApiEntity;
import app.payment.api.SatnaConfirmResponseApiEntity;
import app.payment.api.SatnaInquiryRequestApiEntity;
import app.payment.api.SatnaInquiryResponseApiEntity;

public interface SatnaTransferWebService {

    /**
     * The Object return lets Retrofit hand back the coroutine suspension marker, while Kotlin
     * callers see the confirm response directly.
     */
    @POST("transfer/satna")
    Object transferSatnaConfirmService(@HeaderMap Map<String, String> headers, @Body SatnaConfirmRequestApiEntity body, Continuation<? super SatnaConfirmResponseApiEntity> continuation);

    @POST("transfer/satna/inquiry")
    Object transferSatnaInquiryService(@HeaderMap Map<String, String> headers, @Body SatnaInquiryRequestApiEntity body, Continuation<? super SatnaInquiryResponseApiEntity> continuation);

}
