/*
 * Coroutine body that does no work: each run only checks for a failed resume and then completes
 * with Unit.
 */
package app.wallet.invoice;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class EmptySuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Unlike the sibling bodies, the arity is passed in here, but create always rebuilds with
     * arity 2.
     */
    public EmptySuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptySuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The created copy runs immediately; because the body never suspends, Unit is always
        // returned.
        EmptySuspendAction emptySuspendAction = (EmptySuspendAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        emptySuspendAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here; any other value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
