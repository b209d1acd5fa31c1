/*
 * Retrofit contract for wallet operations, all of them suspend calls with caller-built headers. It
 * has a GET for wallet information and POSTs for statement, balance and charge, each resuming with
 * its typed response entity.
 */
package mobile.banking.data.wallet.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import bank.api.entity.InformationResponseApiEntity;
import bank.api.entity.StatementResponseApiEntity;
import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity;
import bank.api.entity.WalletBalanceResponseApiEntity;
import bank.api.entity.WalletChargeRequestApiEntity;
import bank.api.entity.WalletChargeResponseApiEntity;
import bank.api.entity.WalletStatementRequestApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface WalletWebService {
    /**
     * As a GET it sends no body, so only the header map shapes the request.
     */
    @GET("wallet/information")
    Object information(@HeaderMap Map<String, String> headers, Continuation<? super InformationResponseApiEntity> continuation);

    @POST("wallet/statement")
    Object statement(@HeaderMap Map<String, String> headers, @Body WalletStatementRequestApiEntity body, Continuation<? super StatementResponseApiEntity> continuation);

    /**
     * The body is a domain-layer entity rather than an api entity, so the Retrofit converter
     * serialises WalletBalanceRequestDomainEntity directly.
     */
    @POST("wallet/balance")
    Object balance(@HeaderMap Map<String, String> headers, @Body WalletBalanceRequestDomainEntity body, Continuation<? super WalletBalanceResponseApiEntity> continuation);

    @POST("wallet/charge")
    Object charge(@HeaderMap Map<String, String> headers, @Body WalletChargeRequestApiEntity body, Continuation<? super WalletChargeResponseApiEntity> continuation);
}
