/*
 * Declares Retrofit suspend POST calls for card-to-card transfer: destination-card inquiry, a
 * direct transfer, and a transfer through the by-hub path. Each call forwards the header map,
 * serializes its request as the body, and returns the decoded response directly.
 */
package mobile.banking.data.transfer.card.api.abstraction.tocard;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import cardtocard.CardToCardByShaparakHubConfirmRequest;
import cardtocard.CardToCardByShaparakHubConfirmResponse;
import app.cardtocard.CardToCardConfirmRequestApiEntity;
import app.cardtocard.CardToCardConfirmResponseApiEntity;
import app.cardtocard.CardToCardInquiryRequestApiEntity;
import app.cardtocard.CardToCardInquiryResponseApiEntity;

import kotlin.coroutines.Continuation;

public interface CardToCardTransferWebService {

    /**
     * The by-hub path uses the Shaparak-hub request and response types rather than the app confirm
     * entities used by zaltano/transfer.
     */
    @POST("zaltano/transfer/by-hub")
    Object cardToCardByZaltanoHubConfirmService(
            @HeaderMap Map<String, String> requestHeader,
            @Body CardToCardByShaparakHubConfirmRequest request,
            Continuation<? super CardToCardByShaparakHubConfirmResponse> cont
    );

    /**
     * The inquiry sits under zaltano/inquiry, apart from the two transfer paths.
     */
    @POST("zaltano/inquiry/destination-card")
    Object cardToCardInquiryService(
            @HeaderMap Map<String, String> requestHeader,
            @Body CardToCardInquiryRequestApiEntity request,
            Continuation<? super CardToCardInquiryResponseApiEntity> cont
    );

    /**
     * Confirm uses the app cardtocard entities, distinct from the hub types above.
     */
    @POST("zaltano/transfer")
    Object cardToCardConfirmService(
            @HeaderMap Map<String, String> requestHeader,
            @Body CardToCardConfirmRequestApiEntity request,
            Continuation<? super CardToCardConfirmResponseApiEntity> cont
    );
}
