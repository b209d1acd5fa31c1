/*
 * Resumes a suspended CoroutineDispatchers.collect call: invokeSuspend keeps the outcome of the
 * step that just finished in result and re-enters collect with this object as the continuation.
 */
package app.coroutine.flow;

import dispatch.CoroutineDispatchers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineDispatchers dispatchers;

    public FlowCollectorContinuation(CoroutineDispatchers coroutineDispatchers, ContinuationImpl continuation) {
        super(continuation);
        this.dispatchers = coroutineDispatchers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so collect gets its progress only from the result and label
        // held here.
        return this.dispatchers.collect(null, this);
    }
}
