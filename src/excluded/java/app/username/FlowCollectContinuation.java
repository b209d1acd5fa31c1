/*
 * Continuation state for a suspended transformAndEmit call on FlowDelegate, keeping the resumed
 * value and state label.
 */
package app.username;

import app.flow5.FlowDelegate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowDelegate this$0;

    public FlowCollectContinuation(FlowDelegate flowDelegate, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; transformAndEmit is re-entered with null as its first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transformAndEmit(null, this);
    }
}
