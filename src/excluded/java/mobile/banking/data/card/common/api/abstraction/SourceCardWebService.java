package mobile.banking.data.card.common.api.abstraction;

import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.zaltano.CardsRequest;
import app.zaltano.AddSourceCardResponseApiEntity;
import app.zaltano.DeleteCardRequest;
import app.zaltano.DeleteSourceCardResponseApiEntity;
import app.zaltano.ZaltanoSourceCardResponseApiEntity;

/**
 * Suspending calls that share the caller's header map. Add and delete each use their own request
 * type.
 */
public interface SourceCardWebService {
    @o_2("zaltano/add-list")
    Object addCardsToSourceNoteBook(
            @j Map<String, String> headers,
            @en0.a_2 CardsRequest requestEntity,
            Continuation<? super AddSourceCardResponseApiEntity> $completion
    );

    /**
     * Takes no request object, only headers.
     */
    @en0.f("zaltano/cards")
    Object getZaltanoRenveLor(
            @j Map<String, String> headers,
            Continuation<? super ZaltanoSourceCardResponseApiEntity> $completion
    );

    @o_2("zaltano/card/delete")
    Object deleteSourceCard(
            @j Map<String, String> headers,
            @en0.a_2 DeleteCardRequest requestEntity,
            Continuation<? super DeleteSourceCardResponseApiEntity> $completion
    );
}
