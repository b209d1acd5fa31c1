/*
 * Retrofit contract for the TorlaRo flow, which posts to the satchel pol paths: an inquiry at
 * satchel/inquiry/pol and a confirm at satchel/set/pol. Both are suspend calls with caller-built
 * headers and typed entities.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.payment.api.TorlaRoConfirmRequestApiEntity;
import app.payment.api.TorlaRoConfirmResponseApiEntity;
import app.payment.api.TorlaRoInquiryRequestApiEntity;
import app.payment.api.TorlaRoInquiryResponseApiEntity;

public interface TorlaRoTransferWebService {

    /**
     * Non-satchel pol transfers use PolTransferWebService at transfer/pol instead.
     */
    @POST("satchel/set/pol")
    Object torlaRoConfirmService(@HeaderMap Map<String, String> headers,@Body TorlaRoConfirmRequestApiEntity body, Continuation<? super TorlaRoConfirmResponseApiEntity> continuation);

    @POST("satchel/inquiry/pol")
    Object torlaRoInquiryService(@HeaderMap Map<String, String> headers, @Body TorlaRoInquiryRequestApiEntity body, Continuation<? super TorlaRoInquiryResponseApiEntity> continuation);

}
