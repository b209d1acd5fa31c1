package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.f;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BalanceListResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;

import okhttp3.RequestBody;

/**
 * Deposit endpoints. The two list calls share DepositListResponseModel and differ only by path.
 */
public interface DepositApiService {

    @f("deposit/deposits-without-cache")
    Object getDepositsWithoutCache(
            @j
            Map<String, String> clientHeaders,
            Continuation<? super t0<DepositListResponseModel>> continuation
    );

    @f("deposit/deposits-without-amount")
    Object getDepositsWithoutAmount(
            @j
            Map<String, String> clientHeaders,
            Continuation<? super t0<DepositListResponseModel>> continuation
    );

    /**
     * The body is a raw RequestBody rather than an entity, so the caller serializes it.
     */
    @o_2("deposit/balances")
    Object getBalanceOfDeposits(

            @j
            Map<String, String> clientHeaders,
            @a_2 RequestBody balanceListRequestModel,
            Continuation<? super t0<BalanceListResponseModel>> continuation
    );


}
