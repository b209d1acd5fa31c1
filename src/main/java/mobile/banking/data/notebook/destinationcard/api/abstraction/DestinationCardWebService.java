/*
 * Declares the Retrofit suspend calls for destination cards under notebook/card. There is one GET
 * list call and four POST writes, each taking a header map and a request entity. The trailing
 * Continuation lets a coroutine await the decoded body. A non-2xx status is thrown as an exception
 * rather than returned, because no call wraps its result in Response.
 */
package mobile.banking.data.notebook.destinationcard.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import destinationcard.DestinationCardAddRequestApiEntity;
import destinationcard.DestinationCardAddResponseApiEntity;
import destinationcard.DestinationCardDeleteRequest;
import destinationcard.DestinationCardGroupDeletionRequest;
import destinationcard.DestinationCardListResponseApiEntity;
import destinationcard.DestinationCardUpdateRequestApiEntity;

import mobile.banking.rest.entity.BaseResponseMessage;

public interface DestinationCardWebService {

    /**
     * Headers are the only input. The full card list is decoded from a single response.
     */
    @GET("notebook/card/list")
    Object getDestinationCardList(@HeaderMap Map<String, String> requestHeader, Continuation<? super DestinationCardListResponseApiEntity> cont);

    /**
     * Add returns its own response entity, unlike update and delete.
     */
    @POST("notebook/card/add")
    Object addDestinationCard(
            @HeaderMap Map<String, String> requestHeader,
            @Body DestinationCardAddRequestApiEntity request,
            Continuation<? super DestinationCardAddResponseApiEntity> cont
    );

    @POST("notebook/card/update")
    Object updateDestinationCard(
            @HeaderMap Map<String, String> requestHeader,
            @Body DestinationCardUpdateRequestApiEntity request,
            Continuation<? super BaseResponseMessage> cont
    );

    @POST("notebook/card/delete")
    Object deleteSingleDestinationCard(
            @HeaderMap Map<String, String> requestHeader,
            @Body DestinationCardDeleteRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

    /**
     * Group deletion takes one request object for several cards and answers once with
     * BaseResponseMessage. A single call therefore succeeds or fails as a whole from the client's
     * view.
     */
    @POST("notebook/card/group-deletion")
    Object deleteMultipleDestinationCard(
            @HeaderMap Map<String, String> requestHeader,
            @Body DestinationCardGroupDeletionRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

}
