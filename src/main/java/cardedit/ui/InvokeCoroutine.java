/*
 * Suspend lambda that runs an AddLoanAction once when the coroutine starts and never suspends.
 * invoke builds a fresh copy bound to the given continuation and drives it directly with Unit.
 */
package cardedit.ui;

import kotlin.coroutines.Continuation;

import app.navigation.AddLoanAction;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddLoanAction action;

    public InvokeCoroutine(AddLoanAction action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance sharing the same action; the value argument is ignored.
        return new InvokeCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InvokeCoroutine coroutine = (InvokeCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        // Runs synchronously on the calling thread; its return value is dropped and Unit is
        // returned.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, in which case the action is skipped.
        kotlin.ResultKt.throwOnFailure($result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
