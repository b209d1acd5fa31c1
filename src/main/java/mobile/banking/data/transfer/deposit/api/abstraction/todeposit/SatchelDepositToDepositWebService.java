/*
 * Retrofit contract for satchel deposit-to-deposit transfers, made of two suspend POST calls under
 * the satchel/ prefix. One call sends an inquiry entity and the other a transfer entity. Each
 * carries caller-built headers and has its own typed response.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.todeposit;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import app.deposit.api.SatchelDepositToDraroNorRequestApiEntity;
import app.deposit.api.SatchelDepositToDraroNorResponseApiEntity;
import app.deposit.api.SatchelDepositToDepositInquiryRequestApiEntity;
import app.deposit.api.SatchelDepositToDepositInquiryResponseApiEntity;

import kotlin.coroutines.Continuation;

public interface SatchelDepositToDepositWebService {

    /**
     * This transfer call uses the satchel/transfer/ prefix, whereas the satchel paya, satna and
     * pol calls use satchel/set/.
     */
    @POST("satchel/transfer/deposit-to-deposit")
    Object satchelDepositToDraroNorService(@HeaderMap Map<String, String> headers, @Body SatchelDepositToDraroNorRequestApiEntity body, Continuation<? super SatchelDepositToDraroNorResponseApiEntity> continuation);

    @POST("satchel/inquiry/deposit-to-deposit")
    Object satchelDepositToDepositInquiryService(@HeaderMap Map<String, String> headers, @Body SatchelDepositToDepositInquiryRequestApiEntity body, Continuation<? super SatchelDepositToDepositInquiryResponseApiEntity> continuation);
}
