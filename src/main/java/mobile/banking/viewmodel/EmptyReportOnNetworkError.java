/*
 * Coroutine body that reacts to a failed report request. When the error is a socket timeout, a
 * connection failure or a NetworkException, it posts an empty list to the view model's
 * reportEvent, so observers receive an empty report. Any other exception is ignored and nothing is
 * posted.
 */
package mobile.banking.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import errors.NetworkException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public final class EmptyReportOnNetworkError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final DigitalReportViewModel viewModel;

    public EmptyReportOnNetworkError(final Exception error, final DigitalReportViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object p1, final Continuation p2) {
      return new EmptyReportOnNetworkError(this.error, this.viewModel, p2);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
      return ((EmptyReportOnNetworkError)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final Exception error = this.error;
        // These are instanceof checks, so subclasses of the three types also count as network
        // failures.
        final boolean networkFailure = error instanceof SocketTimeoutException || error instanceof ConnectException || error instanceof NetworkException;
        if (networkFailure) {
            // postValue hands the list to the main thread later, so this works from a background
            // dispatcher.
            this.viewModel.reportEvent.postValue(new ArrayList<>());
        }
        return Unit.INSTANCE;
    }
}
