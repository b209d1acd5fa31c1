/*
 * Declares the Retrofit suspend calls for satchel items: a filtered list, marking as read, the
 * four operations execute, cancel, sign and cancel-sign, and attachment download. Every call is a
 * POST whose request object is serialized as the body, together with the given header map. The
 * four operations share one request type and one response type and differ only by path. Each call
 * returns the decoded body directly, so a non-2xx status surfaces as an exception.
 */
package mobile.banking.data.satchel.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.satchel.api.FilterSatchelRequestApiEntity;
import app.satchel.api.FilterSatchelResponseApiEntity;
import satchel.domain.SatchelDownloadAttachmentRequest;
import satchel.domain.SatchelDownloadAttachmentResponse;
import satchel.domain.SatchelOperationRequest;
import satchel.SatchelReadRequest;

import mobile.banking.rest.ClientRequestHeader;

public interface SatchelWebService {

    /**
     * Listing is a POST rather than a GET because the filter travels as a request body.
     */
    @POST("satchel/list")
    Object fetchFilteredSatchel(
            @HeaderMap Map<String,String> requestHeader,
            @Body FilterSatchelRequestApiEntity entity,
            Continuation<? super FilterSatchelResponseApiEntity> cont
    );

    /**
     * The read request has its own type, separate from the operation request the next four calls
     * share.
     */
    @POST("satchel/read")
    Object markSatchelAsRead(
            @HeaderMap Map<String,String> requestHeader,
            @Body SatchelReadRequest request,
            Continuation<? super ClientRequestHeader> cont
    );

    /**
     * Execute, cancel, sign and cancel-sign all take SatchelOperationRequest and decode
     * ClientRequestHeader. Only the path selects which operation the server performs.
     */
    @POST("satchel/execute")
    Object executeSatchel(
            @HeaderMap Map<String,String> requestHeader,
            @Body SatchelOperationRequest entity,
            Continuation<? super ClientRequestHeader> cont
    );

    @POST("satchel/cancel")
    Object cancelSatchel(
            @HeaderMap Map<String,String> requestHeader,
            @Body SatchelOperationRequest entity,
            Continuation<? super ClientRequestHeader> cont
    );

    @POST("satchel/sign")
    Object signSatchel(
            @HeaderMap Map<String,String> requestHeader,
            @Body SatchelOperationRequest entity,
            Continuation<? super ClientRequestHeader> cont
    );

    @POST("satchel/cancel-sign")
    Object cancelSignSatchel(
            @HeaderMap Map<String,String> requestHeader,
            @Body SatchelOperationRequest entity,
            Continuation<? super ClientRequestHeader> cont
    );

    /**
     * Download is the only satchel call with a dedicated response type for the attachment.
     */
    @POST("satchel/download")
    Object downloadSatchel(
            @HeaderMap Map<String,String> requestHeader,
            @Body SatchelDownloadAttachmentRequest entity,
            Continuation<? super SatchelDownloadAttachmentResponse> cont
    );

}
