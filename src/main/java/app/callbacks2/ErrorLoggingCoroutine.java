/*
 * Three-argument coroutine body that takes a Throwable and reads its message; mode is recorded at
 * construction, and both modes run the same steps. invoke ignores its first argument, builds a
 * fresh instance with arity 3 and the matching mode, stores the throwable in error, then runs
 * invokeSuspend on Unit, which finishes without suspending and returns Unit.
 */
package app.callbacks2;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorLoggingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Not final: invoke sets it on the new instance after construction and before invokeSuspend
     * reads it, so those two steps must stay in that order.
     */
    public Throwable error;
    public final int mode;

    public ErrorLoggingCoroutine(int arity, int mode, Continuation continuation) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        // Any mode other than 0 builds the new instance with mode 1; mode 5, for example, gives a
        // copy with mode 1.
        int mode = this.mode;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0 -> {
                ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(3, 0, continuation);
                // The cast throws ClassCastException if the second argument is not a Throwable;
                // null passes here and fails later at getMessage.
                errorLoggingCoroutine.error = (Throwable) throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingCoroutine.invokeSuspend(unit);
                return unit;
            }
            default -> {
                ErrorLoggingCoroutine errorLoggingCoroutine = new ErrorLoggingCoroutine(3, 1, continuation);
                errorLoggingCoroutine.error = (Throwable) throwable;
                Unit unit = Unit.INSTANCE;
                errorLoggingCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0 -> {
                Throwable caught = this.error;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Requires error to be non-null; a null throws NullPointerException here.
                caught.getMessage();
                return unit;
            }
            default -> {
                Throwable caught = this.error;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                caught.getMessage();
                return unit;
            }
        }
    }
}
