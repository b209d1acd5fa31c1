/*
 * Manages subsidiary deposits linked to a card under card/subsidiary-deposit/: reading a
 * configuration, adding and removing a deposit, and listing requests. Each method is a suspending
 * Retrofit call that sends the caller's header map and, for the POSTs, a request entity.
 */
package mobile.banking.data.card.pelvovo.api.abstraction;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.evdevia.AddEvdeViaDepositRequestApiEntity;
import app.evdevia.AddEvdeViaDepositResponseApiEntity;
import app.evdevia.EvdeViaDepositConfigResponseApiEntity;
import app.evdevia.EvdeViaDepositReportRequestApiEntity;
import app.evdevia.EvdeViaDepositReportResponseApiEntity;
import app.evdevia.RemoveEvdeViaDepositRequestApiEntity;
import app.evdevia.RemoveEvdeViaDepositResponseApiEntity;

public interface ManageCardDepositWebService {
    /**
     * The only GET here, so it sends no body; its config response type is separate from the add
     * and remove entities.
     */
    @GET("card/subsidiary-deposit/config")
    Object getDrabeZaConfig(
            @HeaderMap Map<String, String> headers,
            Continuation<? super EvdeViaDepositConfigResponseApiEntity> $completion
    );

    /**
     * Add and remove post to sibling paths, each with its own request and response types.
     */
    @POST("card/subsidiary-deposit/add")
    Object addEvdeViaDeposit(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body AddEvdeViaDepositRequestApiEntity requestEntity,
            Continuation<? super AddEvdeViaDepositResponseApiEntity> $completion
    );

    @POST("card/subsidiary-deposit/remove")
    Object removeEvdeViaDeposit(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RemoveEvdeViaDepositRequestApiEntity requestEntity,
            Continuation<? super RemoveEvdeViaDepositResponseApiEntity> $completion
    );

    /**
     * Uses POST with a body even though it reads back a list of requests.
     */
    @POST("card/subsidiary-deposit/request-list")
    Object getDrabeZaReport(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body EvdeViaDepositReportRequestApiEntity requestEntity,
            Continuation<? super EvdeViaDepositReportResponseApiEntity> $completion
    );
}
