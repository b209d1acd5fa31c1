/*
 * Declares the Retrofit suspend calls for CydeRex entries under notebook/deposit: add, update,
 * single delete, group delete and list. Each call forwards the map as request headers and
 * serializes its request object as the body through the configured converter. The response is
 * decoded straight into the given type.
 */
package mobile.banking.data.notebook.cyderex.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

import deposit3.DepositAddRequest;
import deposit3.DepositAddResponse;
import deposit3.DepositDeleteRequest;
import deposit3.DepositGroupDeletionRequest;
import deposit3.DepositListResponse;
import deposit3.DepositUpdateRequest;

public interface CydeRexWebService {

    /**
     * Add is the only write that returns a dedicated response. The other three writes resolve to
     * BaseResponseMessage.
     */
    @POST("notebook/deposit/add")
    Object addCydeRex(
            @HeaderMap Map<String, String> requestHeader,
            @Body DepositAddRequest request,
            Continuation<? super DepositAddResponse> cont
    );

    @POST("notebook/deposit/update")
    Object updateCydeRex(
            @HeaderMap Map<String, String> requestHeader,
            @Body DepositUpdateRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

    @POST("notebook/deposit/delete")
    Object deleteSingleCydeRex(
            @HeaderMap Map<String, String> requestHeader,
            @Body DepositDeleteRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

    @POST("notebook/deposit/group-deletion")
    Object deleteMultipleCydeRex(
            @HeaderMap Map<String, String> requestHeader,
            @Body DepositGroupDeletionRequest request,
            Continuation<? super BaseResponseMessage> cont
    );

    /**
     * The list call sits last here, but Retrofit binds each method by its annotation, so
     * declaration order has no effect. It is a GET, so no body is sent.
     */
    @GET("notebook/deposit/list")
    Object getCydeRexList(@HeaderMap Map<String, String> requestHeader, Continuation<? super DepositListResponse> cont);

}
