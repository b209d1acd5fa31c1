/*
 * Wraps a single validation as a one-argument suspend lambda. It checks the request's
 * beneficiaryNationalCode with the EmptyOrNullValidator held in the dispatcher's secondary field
 * and returns that validator's result. Because nothing in it suspends, invokeSuspend returns the
 * result directly.
 */
package app.cheque.flow;

import kotlin.coroutines.Continuation;

import app.priravio.model.FetchPriraVio;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import app.dispatch2.TaskDispatcher;

import kotlin.jvm.functions.Function1;

import input.validation.EmptyOrNullValidator;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DepositInquiryAction
        extends SuspendLambda implements Function1<Object, Object> {

    public final FetchPriraVio request;

    public final TaskDispatcher session;

    public DepositInquiryAction(TaskDispatcher taskDispatcher, FetchPriraVio fetchPriraVioEvent, Continuation continuation) {
        super(1, continuation);
        this.session = taskDispatcher;
        this.request = fetchPriraVioEvent;
    }

    /** The flow's form (renlaDorInquiryFlow): the check built without a continuation and run at once by [execute]. */
    public DepositInquiryAction(TaskDispatcher taskDispatcher, FetchPriraVio fetchPriraVioEvent) {
        this(taskDispatcher, fetchPriraVioEvent, null);
    }

    /** Runs the check once (it never suspends) and gives its result. */
    public final Object execute() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DepositInquiryAction(this.session, this.request, continuation);
    }

    @Override
    public final Object invoke(Object invoke) {
        // Each call builds a new instance bound to the given continuation and runs that instance,
        // so this one keeps no state between calls.
        return ((DepositInquiryAction) create((Continuation) invoke)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only if obj is a failed Result; execute and invoke both pass Unit, so the
        // check always goes ahead.
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if secondary holds another type; the second argument
        // is a fixed message string.
        return ((EmptyOrNullValidator) session.secondary).validate(this.request.beneficiaryNationalCode,
                "\u0634\u0645\u0627\u0631\u0647 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0646\u0645\u0627\u06cc\u0646\u062f\u0647");
    }
}
