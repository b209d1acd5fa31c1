/*
 * Manages a source card notebook under zaltano/: adding cards, fetching the saved cards and
 * deleting one. Each is a suspending Retrofit call carrying the caller's headers.
 */
package mobile.banking.data.card.common.api.abstraction;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.common.api.model.AddShaparakSourceCardRequestApiEntity;
import app.zaltano.AddSourceCardResponseApiEntity;
import app.zaltano.DeleteCardRequest;
import app.zaltano.DeleteSourceCardResponseApiEntity;
import app.zaltano.ZaltanoSourceCardResponseApiEntity;

public interface SourceCardWebService {
    @POST("zaltano/add-list")
    Object addCardsToSourceNoteBook(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body AddShaparakSourceCardRequestApiEntity requestEntity,
            Continuation<? super AddSourceCardResponseApiEntity> $completion
    );

    /**
     * A GET with no body; the saved cards come back in one response entity.
     */
    @retrofit2.http.GET("zaltano/cards")
    Object getZaltanoRenveLor(
            @HeaderMap Map<String, String> headers,
            Continuation<? super ZaltanoSourceCardResponseApiEntity> $completion
    );

    /**
     * Deletion is a POST with a DeleteCardRequest body rather than an HTTP DELETE.
     */
    @POST("zaltano/card/delete")
    Object deleteSourceCard(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body DeleteCardRequest requestEntity,
            Continuation<? super DeleteSourceCardResponseApiEntity> $completion
    );
}
