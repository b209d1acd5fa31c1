/*
 * Continuation frame that carries an explicitly supplied coroutine context. On resume it rethrows
 * a failed result and otherwise returns the value unchanged.
 */
package app.core.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return $result;
    }

    public ChildContinuation(CoroutineContext context, Continuation completion) {
        // The superclass takes completion first and context second, the reverse of this
        // constructor's order.
        super(completion, context);
    }
}
