/*
 * Coroutine body that does no work. invoke creates a fresh instance through create and runs
 * invokeSuspend. invokeSuspend only rethrows a failed result and returns Unit.
 */
package app.compose.screens;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.viewmodel.CoroutineUtils;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance with arity 2, the parameter count of a
        // scope-plus-continuation lambda. The value argument is ignored.
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        NoOpCoroutine noOpCoroutine = (NoOpCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        noOpCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * Arity is passed straight to SuspendLambda; create always uses 2 to match Function2.
     */
    public NoOpCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
