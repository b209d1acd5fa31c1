/*
 * Suspension state for FlowDelegate.transformAndEmit: it keeps the delegate, the last resumed
 * value and a step label, and on resumption calls back into that method with itself.
 */
package app.city.state;

import kotlin.coroutines.Continuation;

import app.flow5.FlowDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSourceContinuation extends ContinuationImpl {
    public Object result;
    public final FlowDelegate source;
    public int label;

    public PageSourceContinuation(FlowDelegate flowDelegate, Continuation continuation) {
        super(continuation);
        this.source = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a null first argument and this continuation, whose label holds the step
        // to continue from.
        return this.source.transformAndEmit(null, this);
    }
}
