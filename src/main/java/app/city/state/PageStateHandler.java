/*
 * Suspend lambda that checks the name of a FetchCitiesStateEvent's state with the validator held
 * by an AlertCacheStore, passing a fixed label string, and returns the validator's result.
 */
package app.city.state;

import input.validation.EmptyOrNullValidator;

import kotlin.coroutines.Continuation;

import conversion.AlertCacheStore;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class PageStateHandler extends SuspendLambda implements Function1<Object, Object> {
    public final AlertCacheStore store;
    public final FetchCitiesStateEvent state;

    public PageStateHandler(AlertCacheStore alertCacheStore, FetchCitiesStateEvent fetchCitiesStateEvent,
                            Continuation continuation) {
        // Arity 1: the lambda's only argument is its continuation.
        super(1, continuation);
        this.store = alertCacheStore;
        this.state = fetchCitiesStateEvent;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Makes a copy bound to the new continuation with the same store and event.
        return new PageStateHandler(this.store, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs a fresh copy, so no state is shared between calls.
        return ((PageStateHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before validation runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if the store's validator is not an
        // EmptyOrNullValidator.
        return ((EmptyOrNullValidator) this.store.getValidator()).validate(this.state.getState().getName(), "\u0627\u0633\u062a\u0627\u0646");
    }
}
