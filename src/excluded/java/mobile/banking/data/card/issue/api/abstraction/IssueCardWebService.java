package mobile.banking.data.card.issue.api.abstraction;

import en0.a_2;
import en0.f;
import en0.j;
import en0.o_2;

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

import app.core.coroutine.UnitValue;

/**
 * Suspending calls that share the caller's header map.
 */
public interface IssueCardWebService {
    @o_2("issue-card/new-card")
    Object issueNewCard(
            @j Map<String, String> headers,
            @a_2 IssueNewCardRequestApiEntity requestEntity,
            Continuation<? super IssueNewCardResponseApiEntity> $completion
    );

    /**
     * Named activateCard but mapped to the deliver-card path. Keep the path when renaming.
     */
    @o_2("issue-card/deliver-card")
    Object activateCard(
            @j Map<String, String> headers,
            @a_2 IssueCardActivationRequestApiEntity requestEntity,
            Continuation<? super IssueCardActivationResponseApiEntity> $completion
    );

    @f("issue-card/physically-issued-card-list")
    Object physicallyIssuedCardList(
            @j Map<String, String> headers,
            Continuation<? super IssueCardPhysicallyCardListResponseApiEntity> $completion
    );

    /**
     * Continuation<Object> leaves the result untyped, so callers cannot rely on a response type.
     */
    @o_2("issue-card/request-print-card")
    Object requestCardDelivery(
            @j Map<String, String> headers,
            @a_2 IssueCardDeliveryRequestApiEntity requestEntity,
            Continuation<Object> $completion
    );

    /**
     * The UnitValue result carries no payload. Callers only learn that the call completed.
     */
    @o_2("issue-card/resend-confirmation-code")
    Object resendActivationCode(
            @j Map<String, String> headers,
            @a_2 ResendActivationCodeRequest request,
            Continuation<? super UnitValue> $completion
    );

    /**
     * The path lies outside the issue-card/ prefix used by the other methods.
     */
    @o_2("card-post/get")
    Object inquiryPhysicalCardState(
            @j Map<String, String> headers,
            @a_2 IssueCardPhysicalStateRequestApiEntity requestEntity,
            Continuation<? super IssueCardPhysicalStateResponseApiEntity> $completion
    );

}
