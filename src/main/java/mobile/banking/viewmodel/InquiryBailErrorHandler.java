/*
 * Coroutine body that reports a connectivity failure of the bail inquiry to InquiryBailViewModel.
 * create, and invoke through it, make a fresh copy holding the same exception and view model, and
 * invoke then runs invokeSuspend on that copy.
 */
package mobile.banking.viewmodel;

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

import mobile.banking.util.Resource;

public final class InquiryBailErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Exception exception;
    public final InquiryBailViewModel viewModel;

    public InquiryBailErrorHandler(Exception exception, InquiryBailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.exception = exception;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InquiryBailErrorHandler(exception, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InquiryBailErrorHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed resume before any handling.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only timeouts, refused connections and NetworkException are handled. Any other exception
        // posts nothing, so bailLiveData keeps its last value.
        if (exception instanceof SocketTimeoutException || (exception instanceof ConnectException) || (exception instanceof NetworkException)) {
            // The alert text is written into the view model's shared bailResponse object. That
            // object is then posted as the error data with the literal message "timeout".
            viewModel.bailResponse.setErrorStr(viewModel.getString(R.string.alert_Internet1));
            viewModel.bailLiveData.postValue(Resource.newError(viewModel.bailResponse, "timeout"));
        }
        return Unit.INSTANCE;
    }
}
