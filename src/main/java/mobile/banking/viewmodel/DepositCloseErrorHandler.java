/*
 * Reports a failed deposit-close call on DepositCloseViewModel.closeEvent, as a coroutine body
 * that takes a scope and a continuation. create copies the captured exception and view model into
 * a new instance for the given completion. invoke builds that instance and runs invokeSuspend on
 * it at once. invokeSuspend chooses the shape of the error from the exception's class. The result
 * is posted, not set, so this body can run off the main thread.
 */
package mobile.banking.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import errors.NetworkException;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import mobile.banking.rest.entity.DepositCloseResponseEntity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.util.Resource;

/**
 * Coroutine body that turns a deposit-close failure into an error Resource posted on closeEvent.
 */
public final class DepositCloseErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;
    public final DepositCloseViewModel viewModel;

    public DepositCloseErrorHandler(Exception exc, DepositCloseViewModel depositCloseViewModel, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2's two parameters.
        super(2, continuation);
        this.exception = exc;
        this.viewModel = depositCloseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DepositCloseErrorHandler(this.exception, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositCloseErrorHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        
        // Rethrows if the coroutine resumed with a failure, so the handling below runs only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        Exception exc = this.exception;
        boolean z = exc instanceof SocketTimeoutException;
        DepositCloseViewModel depositCloseViewModel = this.viewModel;
        // Timeouts, refused connections and NetworkException count as connectivity problems. For
        // these, the response entity carries code 12164 and the internet alert text, while the
        // Resource's own message is the timeout string.
        if (z || (exc instanceof ConnectException) || (exc instanceof NetworkException)) {
            DepositCloseResponseEntity depositCloseResponseEntity = new DepositCloseResponseEntity();
            ErrorResponseMessage errorResponseMessage2 = depositCloseResponseEntity.getErrorResponseMessage();
            errorResponseMessage2.setErrorCode(new Integer(12164));
            String string = depositCloseViewModel.getString(R.string.alert_Internet1);
            errorResponseMessage2.setErrorMessage(string);
            depositCloseViewModel.closeEvent.postValue(Resource.newError(depositCloseResponseEntity, depositCloseViewModel.getString(R.string.timeout)));
        } else {
            // Any other exception gets the view model's generic message from
            // createNetworkErrorMessage, wrapped by the one-argument Resource constructor.
            MutableLiveData mutableLiveData = depositCloseViewModel.closeEvent;
            ErrorResponseMessage errorResponseMessage = DepositCloseViewModel.createNetworkErrorMessage();
            mutableLiveData.postValue(new Resource(errorResponseMessage));
            exc.getMessage();
        }
        return Unit.INSTANCE;
    }
}
