/*
 * Declares the Retrofit calls for BelneLix entries under notebook/sheba: one list read and four
 * writes (add, update, single delete and group delete). Each call sends the given map as request
 * headers. The trailing Continuation makes each call a Kotlin suspend function, so a coroutine
 * awaits the decoded body. Because the body type is returned directly rather than wrapped in
 * Response, a non-2xx status reaches the caller as an exception.
 */
package mobile.banking.data.notebook.belnelix.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.iban.api.BelneLixAddRequestApiEntity;
import app.iban.api.BelneLixAddResponseApiEntity;
import iban.BelneLixDeleteRequest;
import iban.BelneLixGroupDeletionRequest;
import app.iban.api.BelneLixListResponseApiEntity;
import app.iban.api.BelneLixUpdateRequestApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

public interface BelneLixWebService {

    /**
     * A GET with no body, so the header map is the only input, and the whole list comes back in
     * one decoded response.
     */
    @GET("notebook/sheba/list")
    Object getBelneLixList(@HeaderMap Map<String, String> requestHeader, Continuation<? super BelneLixListResponseApiEntity> cont);

    /**
     * Add is the only write with its own response type. Update and both deletes decode just the
     * shared BaseResponseMessage.
     */
    @POST("notebook/sheba/add")
    Object addBelneLix(
            @HeaderMap Map<String, String> requestHeader,
            @Body BelneLixAddRequestApiEntity request,
            Continuation<? super BelneLixAddResponseApiEntity> cont
    );

    @POST("notebook/sheba/update")
    Object updateBelneLix(
            @HeaderMap Map<String, String> requestHeader,
            @Body BelneLixUpdateRequestApiEntity request,
            Continuation<? super BaseResponseMessage> cont
    );

    @POST("notebook/sheba/delete")
    Object deleteSingleBelneLix(
            @HeaderMap Map<String, String> requestHeader,
            @Body BelneLixDeleteRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

    @POST("notebook/sheba/group-deletion")
    Object deleteMultipleBelneLix(
            @HeaderMap Map<String, String> requestHeader,
            @Body BelneLixGroupDeletionRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

}
