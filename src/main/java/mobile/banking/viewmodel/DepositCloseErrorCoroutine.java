/*
 * Suspend lambda that reports a failed request on the view model's resultEvent. Timeout and
 * connection exceptions yield an error Resource around a DepositCloseResponseEntity whose embedded
 * error message is filled in. Any other exception yields a Resource built from
 * DepositCloseViewModel.createNetworkErrorMessage.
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

import mobile.banking.rest.entity.DepositCloseResponseEntity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.util.Resource;

import kotlinx.coroutines.TimeoutCancellationException;

public final class DepositCloseErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final DepositCloseViewModel viewModel;

    public DepositCloseErrorCoroutine(Exception exc, DepositCloseViewModel depositCloseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = depositCloseViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured exception and view model into a new instance for each run.
        return new DepositCloseErrorCoroutine(this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        ((DepositCloseErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
        // invoke returns Unit whatever invokeSuspend produced.
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Three exception types share this branch: socket read timeouts, failed connections, and
        // coroutine timeout expiry.
        if ((this.error instanceof SocketTimeoutException) || (this.error instanceof ConnectException) || (this.error instanceof TimeoutCancellationException)) {
            DepositCloseResponseEntity depositCloseResponseEntity = new DepositCloseResponseEntity();
            ErrorResponseMessage errorResponseMessage = depositCloseResponseEntity.getErrorResponseMessage();
            // The error message object is changed in place, so the code 12164 and the
            // internet-alert text travel inside the entity.
            errorResponseMessage.setErrorCode(new Integer(12164));
            errorResponseMessage.setErrorMessage(this.viewModel.getString(R.string.alert_Internet1));
            // The Resource carries a second, separate text, the timeout string, alongside the
            // entity.
            this.viewModel.resultEvent.postValue(Resource.newError(depositCloseResponseEntity, this.viewModel.getString(R.string.timeout)));
        } else {
            // No entity is attached in this branch, so observers receive only the error message.
            this.viewModel.resultEvent.postValue(new Resource(DepositCloseViewModel.createNetworkErrorMessage()));
            this.error.getMessage();
        }
        return Unit.INSTANCE;
    }
}
