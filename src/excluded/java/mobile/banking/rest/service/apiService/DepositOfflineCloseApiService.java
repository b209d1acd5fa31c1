package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.entity.CancelRequestDepositCloseEntity;
import mobile.banking.rest.entity.DepositCloseListResponseModel;
import mobile.banking.rest.entity.DepositCloseRequestEntity;
import mobile.banking.rest.entity.DepositCloseResponseEntity;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;

/**
 * Offline deposit close endpoints. Close and cancel share DepositCloseResponseEntity.
 */
public interface DepositOfflineCloseApiService {

    @o_2("deposit-offline-close/list")
    Object getDepositCloseList(

            @j Map<String, String> clientHeaders,
            @a_2 GetDepositCloseListRequestEntity depositCloseListRequestEntity,
            Continuation<? super t0<DepositCloseListResponseModel>> continuation
    );

    @o_2("deposit-offline-close/close")
    Object setupCloseDeposit(

            @j Map<String, String> clientHeaders,
            @a_2 DepositCloseRequestEntity depositCloseRequestEntity,
            Continuation<? super t0<DepositCloseResponseEntity>> continuation
    );

    /**
     * The request entity comes from mobile.banking.entity, not from the rest.entity package the
     * other methods use.
     */
    @o_2("deposit-offline-close/cancel")
    Object cancelCloseDeposit(

            @j Map<String, String> clientHeaders,
            @a_2 CancelRequestDepositCloseEntity cancelRequestDepositCloseEntity,
            Continuation<? super t0<DepositCloseResponseEntity>> continuation
    );
}
