/*
 * Changes a card's first or second PIN through two suspend POSTs that share their request and
 * response types and differ only in path.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangePinRequestEntity;
import mobile.banking.rest.entity.ChangePinResponseEntity;

public interface ChangePinCardApiService {

    /**
     * Both methods take ChangePinRequestEntity, so the type does not tell the two PINs apart;
     * choosing the method is what selects the endpoint.
     */
    @POST("card/change-pin1")
    Object changeFirstPinService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body ChangePinRequestEntity changePinRequestEntity,
            Continuation<? super Response<ChangePinResponseEntity>> continuation
    );

    @POST("card/change-pin2")
    Object changeSecondPinService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body ChangePinRequestEntity changePinRequestEntity,
            Continuation<? super Response<ChangePinResponseEntity>> continuation
    );
}
