/*
 * Declares four Retrofit suspend endpoints for broker permissions: listing brokers, reading
 * current permissions, and applying or removing permissions. Each method ends with a Continuation
 * parameter, so Retrofit treats it as a Kotlin suspend function, and the Object return is the
 * value the coroutine runtime expects. Results come wrapped in Response, so a non-2xx reply does
 * not throw, and the caller must check the status before reading the body.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.entity.BrokerApplyPermissionResponseEntity;
import mobile.banking.rest.entity.BrokerListResponseEntity;
import mobile.banking.rest.entity.BrokerPermissionsResponseEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionResponseEntity;

public interface BrokerApiService {

    /**
     * Retrofit rejects a null header map or a null body with an IllegalArgumentException before
     * any request is sent.
     */
    @POST("broker/apply-permissions")
    Object brokerApplyPermissionService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body BrokerApplyPermissionRequestEntity brokerApplyPermissionRequestEntity,
            Continuation<? super Response<BrokerApplyPermissionResponseEntity>> continuation
    );

    @GET("broker/list")
    Object brokerListService(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<BrokerListResponseEntity>> continuation
    );

    @POST("broker/remove-permissions")
    Object brokerRemovePermissionService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body BrokerRemovePermissionRequestEntity brokerRemovePermissionRequestEntity,
            Continuation<? super Response<BrokerRemovePermissionResponseEntity>> continuation
    );

    @GET("broker/permissions")
    Object brokerPermissionListService(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<BrokerPermissionsResponseEntity>> continuation
    );
}
