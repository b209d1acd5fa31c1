/*
 * Revokes a digital cheque and queries the status of a revocation, through two suspend POSTs under
 * chakad that each take a typed request entity and return Response.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity;
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity;

public interface DigitalChequeRevokeApiService {

    @POST("chakad/revoke-cheque")
    Object requestRevokeChequeService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body RevokeChequeRequestEntity entity,
            Continuation<? super Response<RevokeChequeResponseEntity>> continuation

    );

    /**
     * The status check is a separate call with its own request entity, so the caller must build a
     * RevokingStatusRequestEntity rather than resend the revoke request.
     */
    @POST("chakad/revoking-status")
    Object requestRevokingStatus(

            @HeaderMap Map<String, String> clientHeaders,
            @Body RevokingStatusRequestEntity entity,
            Continuation<? super Response<RevokingStatusResponseEntity>> continuation

    );
}
