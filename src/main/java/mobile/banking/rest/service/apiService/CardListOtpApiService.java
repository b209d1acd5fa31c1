/*
 * Fetches the card list as a suspend call that yields the body directly, so a non-2xx reply
 * reaches the caller as a thrown HttpException rather than a Response value.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CardsListResponseEntity;

public interface CardListOtpApiService {

    @GET("card/list")
    Object listOfCards(
            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super CardsListResponseEntity> continuation
    );
}
