/*
 * Two-argument Kotlin suspend lambda whose body only rethrows a failed result and returns Unit.
 * invoke builds a fresh instance through create with the given continuation, runs invokeSuspend
 * with Unit, and returns Unit. Since invokeSuspend never returns the suspended marker, a call
 * completes at once, and create always passes arity 2, matching Function2.
 */
package mobile.banking.rest.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import mobile.banking.viewmodel.CoroutineUtils;

public final class ViewModelUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ViewModelUpdateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a non-scope value throws
        // ClassCastException here, although create itself ignores it.
        ViewModelUpdateLambda viewModelUpdateLambda = (ViewModelUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        viewModelUpdateLambda.invokeSuspend(unitValue);
        return unitValue;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelUpdateLambda(2, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
