/*
 * Suspend lambda that reports a failed request for the deposit list on the view model's
 * depositListState, in the same way as the close-result handler but with a
 * DepositCloseListResponseModel. Network timeouts and connection failures produce an error
 * Resource that carries that model, with code 12164 and the internet-alert text inside it and the
 * timeout string as the Resource message. Every other exception produces a Resource built from
 * createNetworkErrorMessage.
 */
package mobile.banking.viewmodel;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.rest.entity.DepositCloseListResponseModel;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.util.Resource;

import kotlinx.coroutines.TimeoutCancellationException;

public final class DepositCloseListErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final DepositCloseViewModel viewModel;

    public DepositCloseListErrorCoroutine(Exception exc, DepositCloseViewModel depositCloseViewModel, Continuation continuation) {
        // Arity 2: the lambda takes the coroutine scope and its continuation.
        super(2, continuation);
        this.viewModel = depositCloseViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance that shares the captured exception and view model.
        return new DepositCloseListErrorCoroutine(this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        ((DepositCloseListErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
        // The caller always gets Unit back, not the result of invokeSuspend.
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if ((this.error instanceof SocketTimeoutException) || (this.error instanceof ConnectException) || (this.error instanceof TimeoutCancellationException)) {
            DepositCloseListResponseModel depositCloseListResponseModel = new DepositCloseListResponseModel();
            // Filling the model's own error message object keeps the code and text attached to the
            // list model posted below.
            ErrorResponseMessage errorResponseMessage = depositCloseListResponseModel.getErrorResponseMessage();
            errorResponseMessage.setErrorCode(new Integer(12164));
            errorResponseMessage.setErrorMessage(this.viewModel.getString(R.string.alert_Internet1));
            this.viewModel.depositListState.postValue(Resource.newError(depositCloseListResponseModel, this.viewModel.getString(R.string.timeout)));
        } else {
            // No list model is attached in this branch, so observers receive only the error
            // message.
            this.viewModel.depositListState.postValue(new Resource(DepositCloseViewModel.createNetworkErrorMessage()));
            this.error.getMessage();
        }
        return Unit.INSTANCE;
    }
}
