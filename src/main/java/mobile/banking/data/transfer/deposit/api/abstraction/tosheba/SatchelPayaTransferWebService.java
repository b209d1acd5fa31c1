/*
 * Retrofit contract for satchel paya transfers with two suspend POST calls, an inquiry at
 * satchel/inquiry/paya and a confirm at satchel/set/paya. Each carries caller-built headers and
 * typed request and response entities.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.payment.api.SatchelPayaConfirmRequestApiEntity;
import app.payment.api.SatchelPayaConfirmResponseApiEntity;
import app.payment.api.SatchelPayaInquiryRequestApiEntity;
import app.payment.api.SatchelPayaInquiryResponseApiEntity;

public interface SatchelPayaTransferWebService {

    /**
     * These entity types are separate from the non-satchel paya calls, so the two flows cannot
     * share request objects.
     */
    @POST("satchel/set/paya")
    Object satchelPayaConfirmService(@HeaderMap Map<String, String> headers, @Body SatchelPayaConfirmRequestApiEntity body, Continuation<? super SatchelPayaConfirmResponseApiEntity> continuation);

    @POST("satchel/inquiry/paya")
    Object satchelPayaInquiryService(@HeaderMap Map<String, String> headers, @Body SatchelPayaInquiryRequestApiEntity body, Continuation<? super SatchelPayaInquiryResponseApiEntity> continuation);

}
