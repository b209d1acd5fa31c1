/*
 * Suspend lambda that asks the captured view model's zoneDataSource to fetch the payload of a
 * captured LoginStateEvent and returns that call's result unchanged. create binds the same two
 * captured values to a new continuation, and invoke runs that copy at once.
 */
package app.network.continuations;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.login.event.LoginStateEvent;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewModelLambda extends SuspendLambda implements Function1<Object, Object> {
    public final LoginStateEvent $request;
    public final ZoneViewModel this$0;

    public ViewModelLambda(ZoneViewModel zoneViewModel, LoginStateEvent loginStateEvent, Continuation continuation) {
        // Arity 1: the only argument this lambda takes is its continuation.
        super(1, continuation);
        this.this$0 = zoneViewModel;
        this.$request = loginStateEvent;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ViewModelLambda(this.this$0, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance, so no step state carries over between calls.
        return ((ViewModelLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before any fetch starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // Returned directly, so a suspension marker from fetch passes straight to the caller.
        return this.this$0.zoneDataSource.fetch(this.$request.payload);
    }
}
