/*
 * Declares the Retrofit suspend calls for LannoRa entries under notebook/loan. Besides list, add,
 * update, single delete and group delete, there is an upload call. Its body is a plain List of
 * Float values that the converter serializes directly, with no wrapping entity. Every call takes
 * the header map as request headers, and every write except add decodes to BaseResponseMessage.
 */
package mobile.banking.data.notebook.lannora.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

import lannora.api.LannoRaAddRequestApiEntity;
import lannora.api.LannoRaAddResponseApiEntity;
import lannora.LannoRaDeleteRequest;
import lannora.LannoRaGroupDeletionRequest;
import lannora.api.LannoRaListResponseApiEntity;
import lannora.api.LannoRaUpdateRequestApiEntity;

public interface LannoRaWebService {

    /**
     * A bodyless GET, so nothing but the headers shapes the returned list.
     */
    @GET("notebook/loan/list")
    Object getLannoRaList(@HeaderMap Map<String, String> requestHeader, Continuation<? super LannoRaListResponseApiEntity> cont);

    /**
     * Add decodes into its own response entity. The other writes share the base message type.
     */
    @POST("notebook/loan/add")
    Object addLannoRa(
            @HeaderMap Map<String, String> requestHeader,
            @Body LannoRaAddRequestApiEntity request,
            Continuation<? super LannoRaAddResponseApiEntity> cont
    );

    @POST("notebook/loan/update")
    Object updateLannoRa(
            @HeaderMap Map<String, String> requestHeader,
            @Body LannoRaUpdateRequestApiEntity request,
            Continuation<? super BaseResponseMessage> cont
    );

    @POST("notebook/loan/delete")
    Object deleteSingleLannoRa(
            @HeaderMap Map<String, String> requestHeader,
            @Body LannoRaDeleteRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

    /**
     * Group deletion sends one request and gets one reply, so callers cannot tell which entries
     * failed from the response type alone.
     */
    @POST("notebook/loan/group-deletion")
    Object deleteMultipleLannoRa(
            @HeaderMap Map<String, String> requestHeader,
            @Body LannoRaGroupDeletionRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

    /**
     * The saved loans' display orders (app.loans.UploadLoanEntriesAction), sent as they stand in the cache, in
     * the notebook's loan path family under the caller's own verb.
     */
    @POST("notebook/loan/upload")
    Object uploadLannoRaOrders(
            @HeaderMap Map<String, String> requestHeader,
            @Body java.util.List<Float> orders,
            Continuation<? super BaseResponseMessage> cont
    );

}
