/*
 * Coroutine body that applies a balance response to one cached deposit. On a successful HTTP
 * status it looks up the deposit by number in SessionState.depositsByKey and copies the amount and
 * currency code from the body's pod account balance. It then marks the balance as updated, grants
 * withdraw access and possibility, stores the deposit back, and posts a success Resource carrying
 * the deposit number to depositErrorLiveData. On a failed status it passes the number and the
 * response to markDepositUpdateFailed. A successful response for a number missing from the cache
 * changes nothing and posts nothing.
 */
package mobile.banking.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.UpdateState;
import mobile.banking.rest.entity.CurrencyModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.entity.PodAccountBalance;
import mobile.banking.session.SessionState;
import mobile.banking.util.Resource;
import retrofit2.Response;

public final class DepositBalanceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Retrofit response whose raw HTTP status, not its body content, decides the branch.
     */
    public final Response response;
    
    public final ApplicationViewModel viewModel;
    
    public final String depositNumber;
    
    public DepositBalanceUpdater(final Response response, final ApplicationViewModel viewModel, final String depositNumber, final Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.viewModel = viewModel;
        this.depositNumber = depositNumber;
    }

    @Override
    public final Continuation create(final Object p1, final Continuation p2) {
      return new DepositBalanceUpdater(this.response, this.viewModel, this.depositNumber, p2);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
      return ((DepositBalanceUpdater)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final Response response = this.response;
        // isSuccessful covers codes 200 through 299. For example, a 204 with a null body still
        // takes the success branch.
        final boolean successful = response.raw().isSuccessful();
        final String depositNumber = this.depositNumber;
        final ApplicationViewModel viewModel = this.viewModel;
        if (successful) {
            final DigitalBalanceResponseModel balance = (DigitalBalanceResponseModel) response.body();
            final Deposit deposit = SessionState.depositsByKey.get(depositNumber);
            if (deposit != null) {
                try {
                    final PodAccountBalance podAccountBalance = balance != null ? balance.getPodAccountBalance() : null;
                    // A null body or null balance sets amount and currency to null but still marks
                    // the deposit UPDATED.
                    deposit.setAmount(podAccountBalance != null ? podAccountBalance.getAmount() : null);
                    final CurrencyModel currency = podAccountBalance != null ? podAccountBalance.getCurrency() : null;
                    deposit.setCurrency(currency != null ? currency.getCode() : null);
                    deposit.setDepositAmountState(UpdateState.UPDATED);
                    deposit.setHaveWithdrawAccess(true);
                    deposit.setWithdrawPossibility(true);
                    SessionState.putDeposit(deposit.getNumber(), deposit);
                }
                catch (Exception e) {
                    // An exception from the setters is swallowed here, and success is still posted
                    // below.
                    e.getMessage();
                }

                viewModel.depositErrorLiveData.postValue(Resource.newSuccess(depositNumber));
            }
        }
        else {
            // Only this branch reports failure. A missing deposit on the success path is silent.
            viewModel.markDepositUpdateFailed(depositNumber, response);
        }
        return Unit.INSTANCE;
    }
}
