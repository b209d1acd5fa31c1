/*
 * Lists offline deposit-close requests, submits a new close and cancels one. All three are suspend
 * POSTs under deposit-offline-close that return Response.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.entity.CancelRequestDepositCloseEntity;
import mobile.banking.rest.entity.DepositCloseListResponseModel;
import mobile.banking.rest.entity.DepositCloseRequestEntity;
import mobile.banking.rest.entity.DepositCloseResponseEntity;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;

public interface DepositOfflineCloseApiService {

    @POST("deposit-offline-close/list")
    Object getDepositCloseList(

            @HeaderMap Map<String, String> clientHeaders,
            @Body GetDepositCloseListRequestEntity depositCloseListRequestEntity,
            Continuation<? super Response<DepositCloseListResponseModel>> continuation
    );

    /**
     * setupCloseDeposit and cancelCloseDeposit both decode into DepositCloseResponseEntity, so one
     * result handler can serve both calls.
     */
    @POST("deposit-offline-close/close")
    Object setupCloseDeposit(

            @HeaderMap Map<String, String> clientHeaders,
            @Body DepositCloseRequestEntity depositCloseRequestEntity,
            Continuation<? super Response<DepositCloseResponseEntity>> continuation
    );

    /**
     * The cancel body type comes from mobile.banking.entity rather than mobile.banking.rest.entity
     * like the other request types here, so its JSON shape is defined outside the rest entity
     * package.
     */
    @POST("deposit-offline-close/cancel")
    Object cancelCloseDeposit(

            @HeaderMap Map<String, String> clientHeaders,
            @Body CancelRequestDepositCloseEntity cancelRequestDepositCloseEntity,
            Continuation<? super Response<DepositCloseResponseEntity>> continuation
    );
}
