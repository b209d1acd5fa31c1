/*
 * Four-argument suspend block whose result is always false. invoke ignores the first three
 * arguments, builds a fresh instance of arity 4 bound to the fourth argument as continuation, runs
 * its body once and returns Boolean.FALSE whatever that body does.
 */
package app.deposit.transfer3;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DepositStateGuard extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public DepositStateGuard(int i10, Continuation continuation) {
        super(i10, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Continuation continuation = (Continuation) obj4;
        new DepositStateGuard(4, continuation).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here; otherwise the body returns false.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.FALSE;
    }
}
