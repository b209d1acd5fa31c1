/*
 * Converts a failed request's exception into an ErrorResponseMessage wrapped in a Resource and
 * posts it to the live data handed in. The view model is used only to look up the message strings.
 * It follows the Kotlin suspend-lambda protocol: invoke builds a fresh instance through create and
 * runs invokeSuspend once, which finishes without suspending.
 */
package mobile.banking.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.util.Resource;

import kotlinx.coroutines.TimeoutCancellationException;

public final class BaseErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final MutableLiveData liveData;
    public final BaseViewModel viewModel;

    public BaseErrorCoroutine(Exception exc, BaseViewModel baseViewModel, MutableLiveData mutableLiveData, Continuation continuation) {
        // Arity 2 matches Function2: the lambda takes the coroutine scope and the continuation.
        super(2, continuation);
        this.error = exc;
        this.viewModel = baseViewModel;
        this.liveData = mutableLiveData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same exception, view model and live data,
        // bound to the new continuation.
        return new BaseErrorCoroutine(this.error, this.viewModel, this.liveData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BaseErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(obj);
        ErrorResponseMessage result = new ErrorResponseMessage();
        // timeouts and failed connections are reported as an internet problem, anything else as a server error
        if ((this.error instanceof SocketTimeoutException) || (this.error instanceof ConnectException) || (this.error instanceof TimeoutCancellationException)) {
            // The two branches differ only in the error code (12164 here, 12165 below) and in the
            // string resource used as the message.
            Integer valueOf = new Integer(12164);
            result.setErrorCode(valueOf);
            String error = this.viewModel.getString(R.string.alert_Internet1);
            result.setErrorMessage(error);
            MutableLiveData mutableLiveData = this.liveData;
            if (mutableLiveData != null) {
                // postValue hands the value over to the main thread, so this body may run on a
                // background dispatcher.
                mutableLiveData.postValue(new Resource(result));
                return Unit.INSTANCE;
            }
        } else {
            this.error.getMessage();
            result.setErrorCode(new Integer(12165));
            result.setErrorMessage(this.viewModel.getString(R.string.server_error));
            MutableLiveData mutableLiveData2 = this.liveData;
            if (mutableLiveData2 != null) {
                mutableLiveData2.postValue(new Resource(result));
                return Unit.INSTANCE;
            }
        }
        // Reached only when no live data was given: the message is built but nothing is posted.
        return null;
    }
}
