/*
 * Retrofit contract for satchel satna transfers with two suspend POST calls, an inquiry at
 * satchel/inquiry/satna and a confirm at satchel/set/satna. Each sends caller-built headers and
 * typed entities.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.payment.api.SatchelSatnaConfirmRequestApiEntity;
import app.payment.api.SatchelSatnaConfirmResponseApiEntity;
import app.payment.api.SatchelSatnaInquiryRequestApiEntity;
import app.payment.api.SatchelSatnaInquiryResponseApiEntity;

public interface SatchelSatnaTransferWebService {

    @POST("satchel/set/satna")
    Object satchelSatnaConfirmService(@HeaderMap Map<String, String> headers, @Body SatchelSatnaConfirmRequestApiEntity body, Continuation<? super SatchelSatnaConfirmResponseApiEntity> continuation);

    /**
     * Retrofit resumes the caller with the parsed inquiry response on success and throws
     * HttpException on a non-2xx status.
     */
    @POST("satchel/inquiry/satna")
    Object satchelSatnaInquiryService(@HeaderMap Map<String, String> headers,@Body SatchelSatnaInquiryRequestApiEntity body, Continuation<? super SatchelSatnaInquiryResponseApiEntity> continuation);

}
