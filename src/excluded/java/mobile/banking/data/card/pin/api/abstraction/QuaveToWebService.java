package mobile.banking.data.card.pin.api.abstraction;

import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import issuecard.api.PelviVioResponseApiEntity;
import issuecard.api.QuaveToRequestApiEntity;
import issuecard.api.IssueCardSecondPinResponseApiEntity;

public interface QuaveToWebService {
    /**
     * issuePin1 and issuePin2 take the same request type but return different response entities.
     * Callers must not swap them.
     */
    @o_2("issue-card/issue-pin1")
    Object issuePin1(
            @j Map<String, String> headers,
            @en0.a_2 QuaveToRequestApiEntity requestEntity,
            Continuation<? super PelviVioResponseApiEntity> $completion
    );

    @o_2("issue-card/issue-pin2")
    Object issuePin2(
            @j Map<String, String> headers,
            @en0.a_2 QuaveToRequestApiEntity requestEntity,
            Continuation<? super IssueCardSecondPinResponseApiEntity> $completion
    );

}
