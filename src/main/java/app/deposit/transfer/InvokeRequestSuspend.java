/*
 * Suspend lambda that checks the login request in a LoginStateEvent through the repository's
 * source, cast to UsernamePasswordValidator. invoke builds a fresh copy bound to the given
 * continuation and runs it at once with Unit. The body has no suspension point, so it returns the
 * result of validateUsernameAndPassword directly.
 */
package app.deposit.transfer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.login.event.LoginStateEvent;
import app.validation.forms.UsernamePasswordValidator;

public final class InvokeRequestSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final DepositServiceProvider repository;
    public final LoginStateEvent request;

    public InvokeRequestSuspend(
            DepositServiceProvider repository,
            LoginStateEvent request,
            Continuation continuation
    ) {
        super(1, continuation);
        this.repository = repository;
        this.request = request;
    }

    public final Continuation create(Continuation continuation) {
        // A new instance keeps the same repository and request but is bound to the caller's
        // continuation.
        return new InvokeRequestSuspend(repository, request, continuation);
    }

    public final Object invoke(Object obj) {
        return ((InvokeRequestSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure; otherwise the value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        // The repository's source (the zone data source of the second constructor) must be a UsernamePasswordValidator, or this cast
        // throws ClassCastException.
        return ((UsernamePasswordValidator) repository.getSource()).validateUsernameAndPassword(request.loginRequest);
    }

}
