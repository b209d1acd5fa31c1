/*
 * Keeps the state needed to resume the owner's suspending dispatch; invokeSuspend saves the
 * resumed value and calls dispatch again with null as its first argument and this object.
 */
package app.repository3;

import issuecard.flow.ScopedFlowCollector;

import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ScopedFlowCollector owner;

    public ServiceCallContinuation(ScopedFlowCollector scopedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, not a new call.
        this.label |= 0x80000000;
        return this.owner.dispatch(null, this);
    }
}
