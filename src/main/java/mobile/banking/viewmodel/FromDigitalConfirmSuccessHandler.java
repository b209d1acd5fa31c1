/*
 * Coroutine body that sends a confirm response to FromDigitalConfirmViewModel.
 * handleConfirmSuccess gets responses with a 2xx status, and handleConfirmFailure gets all others.
 * Its branching matches FromDigitalConfirmCallback.
 */
package mobile.banking.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public final class FromDigitalConfirmSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final FromDigitalConfirmViewModel viewModel;

    public FromDigitalConfirmSuccessHandler(Response response, FromDigitalConfirmViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new FromDigitalConfirmSuccessHandler(response, viewModel, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a new instance with the given continuation and runs it at once with
        // Unit as the resume value.
        return ((FromDigitalConfirmSuccessHandler)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Response response = this.response;
        // Only the HTTP status is checked here. Reading the body is left to the view model's
        // handlers.
        if (response.raw().isSuccessful()) {
            this.viewModel.handleConfirmSuccess(response);
        } else {
            this.viewModel.handleConfirmFailure(response);
        }
        return Unit.INSTANCE;
    }
}
