package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity;
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity;

/**
 * Cheque revoke endpoints, one to request a revoke and one to query its status.
 */
public interface DigitalChequeRevokeApiService {

    @o_2("chakad/revoke-cheque")
    Object requestRevokeChequeService(

            @j Map<String, String> clientHeaders,
            @a_2 RevokeChequeRequestEntity entity,
            Continuation<? super t0<RevokeChequeResponseEntity>> continuation

    );

    @o_2("chakad/revoking-status")
    Object requestRevokingStatus(

            @j Map<String, String> clientHeaders,
            @a_2 RevokingStatusRequestEntity entity,
            Continuation<? super t0<RevokingStatusResponseEntity>> continuation

    );
}
