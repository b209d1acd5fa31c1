/*
 * Suspension state for a FlowDelegate.emit call. It keeps the collector, the last resumed result
 * and a label, and on resumption re-enters emit with a null value and itself as continuation.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowDelegate collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowDelegate flowDelegate, Continuation continuation) {
        super(continuation);
        this.collector = flowDelegate;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags that this continuation is being resumed, so emit reuses it instead of
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
