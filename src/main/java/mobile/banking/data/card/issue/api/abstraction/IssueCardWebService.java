/*
 * Covers card issuance over Retrofit: requesting a new card, activating it, listing physically
 * issued cards, requesting card printing, resending an activation code and querying a card's
 * physical state. Each call suspends until its response converts. The calls share no state, so any
 * ordering between them is up to callers.
 */
package mobile.banking.data.card.issue.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.card.IssueCardActivationRequestApiEntity;
import app.card.IssueCardActivationResponseApiEntity;
import app.card.ResendActivationCodeRequest;
import app.card.IssueCardDeliveryRequestApiEntity;
import app.card.IssueCardPhysicalStateRequestApiEntity;
import app.card.IssueCardPhysicalStateResponseApiEntity;
import app.card.IssueCardPhysicallyCardListResponseApiEntity;
import app.card.IssueNewCardRequestApiEntity;
import app.card.IssueNewCardResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface IssueCardWebService {
    @POST("issue-card/new-card")
    Object issueNewCard(
            @HeaderMap Map<String, String> headers,
            @Body IssueNewCardRequestApiEntity requestEntity,
            Continuation<? super IssueNewCardResponseApiEntity> $completion
    );

    /**
     * Named activateCard but posts to issue-card/deliver-card with activation entities; go by the
     * path when tracing server behavior.
     */
    @POST("issue-card/deliver-card")
    Object activateCard(
            @HeaderMap Map<String, String> headers,
            @Body IssueCardActivationRequestApiEntity requestEntity,
            Continuation<? super IssueCardActivationResponseApiEntity> $completion
    );

    /**
     * A GET without a body; only the headers go with it.
     */
    @GET("issue-card/physically-issued-card-list")
    Object physicallyIssuedCardList(
            @HeaderMap Map<String, String> headers,
            Continuation<? super IssueCardPhysicallyCardListResponseApiEntity> $completion
    );

    /**
     * Its continuation is typed as plain Object, so no specific entity type is declared for this
     * reply and callers must check what they receive.
     */
    @POST("issue-card/request-print-card")
    Object requestCardDelivery(
            @HeaderMap Map<String, String> headers,
            @Body IssueCardDeliveryRequestApiEntity requestEntity,
            Continuation<Object> $completion
    );

    /**
     * The Unit result carries no payload. Callers only learn that the call completed.
     */
    @POST("issue-card/resend-confirmation-code")
    Object resendActivationCode(
            @HeaderMap Map<String, String> headers,
            @Body ResendActivationCodeRequest request,
            Continuation<? super Unit> $completion
    );

    /**
     * Lives under card-post/ rather than issue-card/, yet takes the same header map and a typed
     * request body.
     */
    @POST("card-post/get")
    Object inquiryPhysicalCardState(
            @HeaderMap Map<String, String> headers,
            @Body IssueCardPhysicalStateRequestApiEntity requestEntity,
            Continuation<? super IssueCardPhysicalStateResponseApiEntity> $completion
    );

}
