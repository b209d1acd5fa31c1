/*
 * Continuation frame that inherits its completion's context. On resume it rethrows a failed result
 * through throwOnFailure and otherwise returns the value as it is.
 */
package app.core.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        return value;
    }

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }
}
