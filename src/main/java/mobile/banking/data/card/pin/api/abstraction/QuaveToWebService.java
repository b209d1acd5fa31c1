/*
 * Issues card PINs through two suspending Retrofit calls under issue-card/. Both post the same
 * QuaveToRequestApiEntity with the caller's headers but resume with different response types.
 */
package mobile.banking.data.card.pin.api.abstraction;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import issuecard.api.PelviVioResponseApiEntity;
import issuecard.api.QuaveToRequestApiEntity;
import issuecard.api.IssueCardSecondPinResponseApiEntity;

public interface QuaveToWebService {
    @POST("issue-card/issue-pin1")
    Object issuePin1(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body QuaveToRequestApiEntity requestEntity,
            Continuation<? super PelviVioResponseApiEntity> $completion
    );

    /**
     * Same request type as issuePin1; only the path and response entity differ, so one built
     * request can be passed to either call.
     */
    @POST("issue-card/issue-pin2")
    Object issuePin2(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body QuaveToRequestApiEntity requestEntity,
            Continuation<? super IssueCardSecondPinResponseApiEntity> $completion
    );

}
