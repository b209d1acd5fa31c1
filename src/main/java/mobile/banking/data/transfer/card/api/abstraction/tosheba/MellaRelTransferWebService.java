/*
 * Declares two Retrofit suspend POST calls: a destination-IBAN inquiry and a card-to-IBAN
 * transfer. Each call takes the header map plus its own serialized request. The result comes back
 * decoded.
 */
package mobile.banking.data.transfer.card.api.abstraction.tosheba;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import transfer.mellarel.MellaRelConfirmRequestApiEntity;
import transfer.mellarel.MellaRelConfirmResponseApiEntity;
import transfer.mellarel.MellaRelInquiryRequestApiEntity;
import transfer.mellarel.MellaRelInquiryResponseApiEntity;

public interface MellaRelTransferWebService {

    /**
     * The inquiry sits under transfer/inquiry. Its request and response types are separate from
     * the confirm call's types.
     */
    @POST("transfer/inquiry/destination-iban")
    Object transferMellaRelInquiryService(
            @HeaderMap Map<String, String> requestHeader,
            @Body MellaRelInquiryRequestApiEntity entity,
            Continuation<? super MellaRelInquiryResponseApiEntity> continuation
    );

    /**
     * Confirm posts to transfer/card-to-iban and decodes MellaRelConfirmResponseApiEntity, not the
     * inquiry response.
     */
    @POST("transfer/card-to-iban")
    Object transferMellaRelConfirmService(
            @HeaderMap Map<String, String> requestHeader,
            @Body MellaRelConfirmRequestApiEntity requestBody,
            Continuation<? super MellaRelConfirmResponseApiEntity> continuation
    );

}
